/*
 * Reacts to package install and removal broadcasts by updating the shared lists held in
 * BaseApplication. On install, a package that matches a downloaded game is written to package_info
 * and added to packageNames. The package is then recorded in updateInfos; if an entry for it
 * already exists, that entry is cut back to the name alone and the package's download task is
 * removed. On removal, the package's updateInfos entry and download task are dropped.
 */
package com.dorvovik.GameCenter.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.util.SparseArrayCompat;

import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.util.Logger2;

import java.util.Collections;
import java.util.Iterator;

public class BootReceiver extends BroadcastReceiver {

    private boolean enabled = true;   
    /**
     * Captured when the receiver is constructed; every list changed below belongs to this shared
     * application object.
     */
    private BaseApplication app = BaseApplication.getInstance();
    private String currentPackage;

    @Override
    public void onReceive(Context context, Intent intent) {   
        String packageDate = intent.getDataString();
        // Package broadcasts carry data of the form package:<name>, and the text after the first
        // ':' is taken as the name. Without data or a ':', currentPackage keeps its prior value,
        // which is null on a new receiver, so both branches are skipped.
        if(packageDate != null && packageDate.contains(":")) {
            currentPackage = packageDate.split(":")[1];
        }
        if(intent.getAction().equals("android.intent.action.PACKAGE_ADDED") && currentPackage != null ) {
            // A game that this app downloaded (down_game_info) is kept as downloaded (package_info),
            // which "my games" lists.
            DownloadDao dao = DownloadDao.getInstance(app.getApplicationContext());
            // Each stored game whose packageName matches is persisted; savePackageNames uses
            // replace into, so installing the same package again does not duplicate the row.
            for(GameInfo game : dao.getAllGameInfos()) {
                if(game.packageName.equals(currentPackage)) {
                    dao.savePackageNames(Collections.singletonList(currentPackage));
                    app.packageNames.add(currentPackage);
                }
            }
            // updateInfos holds one SparseArrayCompat per package, with the package name stored at
            // key 0.
            if(!app.updateInfos.isEmpty()) {
                boolean isContain = false;
                int size = app.updateInfos.size();
                for(int index=0; index<size; index++) {
                    SparseArrayCompat<String> array = app.updateInfos.get(index);
                    if(!array.get(0).equals(currentPackage))
                        continue;
                    // Clearing and then re-putting key 0 drops every other key and keeps only the
                    // package name.
                    array.clear();
                    isContain = true;
                    array.put(0, currentPackage);
                    // Removes at most one download task for this package, because the loop breaks
                    // at the first match.
                    Iterator<GameInfo> iterator = app.downloadTasks.iterator();
                    if(iterator != null) {
                        while(iterator.hasNext()) {
                            GameInfo downloadTask = iterator.next();
                            if(downloadTask.packageName.equals(currentPackage)) {
                                iterator.remove();
                                break;
                            }
                        }
                    }
                    break;
                }
                // A package not yet tracked gets a new entry with only key 0 set.
                if(!isContain) {
                    SparseArrayCompat<String> packages = new SparseArrayCompat<String>();
                    packages.put(0, currentPackage);
                    app.updateInfos.add(packages);
                 }
            } else {
                SparseArrayCompat<String> packages = new SparseArrayCompat<String>();
                packages.put(0, currentPackage);
                app.updateInfos.add(packages);
            }
        }
        // Removal drops the first matching updateInfos entry and its first matching download task.
        // An exception is logged, and the rest of this broadcast is skipped.
        if(intent.getAction().equals("android.intent.action.PACKAGE_REMOVED") && currentPackage != null ) {
            Iterator<SparseArrayCompat<String>> infoIterator = app.updateInfos.iterator();
            try {
                while(infoIterator.hasNext()) {
                    SparseArrayCompat<String> tmp = infoIterator.next();
                    if(tmp.get(0).equals(currentPackage)) {
                        infoIterator.remove();
                        Iterator<GameInfo> iterator = app.downloadTasks.iterator();
                        if(iterator != null) {
                            while(iterator.hasNext()) {
                                GameInfo downloadTask = iterator.next();
                                if(downloadTask.packageName.equals(currentPackage)) {
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                Logger2.logException(e.toString());
            }
        }
    }    
}
