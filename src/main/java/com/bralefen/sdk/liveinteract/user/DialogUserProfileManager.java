/*
 * Builds the profile dialogs for a live room and routes their buttons to listeners. A host looking
 * at a user can @ them or kick them out. A watcher looking at the host can @ or report them; a
 * watcher looking at another watcher can only @. Listeners are read when a button is pressed, so
 * they may be set after a dialog is shown.
 */
package com.bralefen.sdk.liveinteract.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

/**
 * A user's profile card in a live room. Watchers can address the user (@) or report a host;
 * the host can also kick a watcher out of the live.
 */
public class DialogUserProfileManager {
    /**
     * Told the uid once a kicked user has been added to KickUserListManager.
     */
    public interface KickUserListener {
        void onKickUser(String uid);
    }

    private final FragmentActivity activity;
    /**
     * Stored by its setter only; no dialog here reads it.
     */
    private int fromWhere;
    private String liveId;
    private OnClickToSayListener clickToSayListener;
    private ReportAuchorListener reportListener;
    private KickUserListener kickUserListener;

    public DialogUserProfileManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setFromWhere(int fromWhere) {
        this.fromWhere = fromWhere;
    }

    public void setLivedid(String liveId) {
        this.liveId = liveId;
    }

    public void setOnClickToSayListener(OnClickToSayListener listener) {
        clickToSayListener = listener;
    }

    public void setReportAuchorListener(ReportAuchorListener listener) {
        reportListener = listener;
    }

    public void setKickUserListener(KickUserListener listener) {
        kickUserListener = listener;
    }

    /**
     * Also overwrites liveId with the one passed here. The dialog title and the @ text are both
     * the uid.
     */
    public void showDialogForHostLookAtUser(final String uid, String pubStat, String liveId) {
        this.liveId = liveId;
        new AlertDialog.Builder(activity).setTitle(uid)
                .setPositiveButton("@TA", sayTo(uid))
                .setNegativeButton("踢出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The uid goes into the shared kick list first, even when no listener is
                        // set.
                        KickUserListManager.getInstance().add(uid);
                        if (kickUserListener != null) {
                            kickUserListener.onKickUser(uid);
                        }
                    }
                }).show();
    }

    /**
     * Titled with the name, with the location as its message; @ uses the name, but report passes
     * the uid.
     */
    public void showDialogForUserLookAtHost(final String uid, String name, String device, String location) {
        new AlertDialog.Builder(activity).setTitle(name)
                .setMessage(location)
                .setPositiveButton("@TA", sayTo(name))
                .setNegativeButton("举报", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (reportListener != null) {
                            reportListener.report(uid);
                        }
                    }
                }).show();
    }

    /**
     * Only an @ button; there is no kick or report here.
     */
    public void showDialogForUserLookAtUser(String uid, String pubStat) {
        new AlertDialog.Builder(activity).setTitle(uid)
                .setPositiveButton("@TA", sayTo(uid)).show();
    }

    /**
     * Builds a button handler that sends the given text to the say listener, if one is set when
     * the button is pressed.
     */
    private DialogInterface.OnClickListener sayTo(final String name) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (clickToSayListener != null) {
                    clickToSayListener.onClickToSay(name);
                }
            }
        };
    }
}
