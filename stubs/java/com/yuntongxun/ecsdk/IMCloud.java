/*
 * Part of the stand-in for the Yuntongxun IM SDK (com.yuntongxun.ecsdk): the IM cloud, kept in this
 * process. Accounts that are connected get the messages sent to them; a message sent to a group
 * goes to every connected member of it except its sender, as the group server stand-in's directory
 * (stubserver.ChatEndpoints) lists the members. A voice message arrives as the same recorded file.
 */
package com.yuntongxun.ecsdk;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class IMCloud {
    public interface GroupDirectory {
        /** The members of the group, or null when groupId names no group. */
        List<String> membersOf(String groupId);
    }

    public static volatile GroupDirectory directory;
    private static final Map<String, ECDevice.OnChatReceiveListener> online = new ConcurrentHashMap<>();

    private IMCloud() {
    }

    public static void connect(String userId, ECDevice.OnChatReceiveListener listener) {
        online.put(userId, listener);
    }

    public static void disconnect(String userId) {
        online.remove(userId);
    }

    static void deliver(ECMessage sent) {
        List<String> members = directory == null ? null : directory.membersOf(sent.getTo());
        boolean group = members != null;
        if (!group) {
            members = Collections.singletonList(sent.getTo());
        }
        for (String member : members) {
            ECDevice.OnChatReceiveListener listener = online.get(member);
            if (listener == null || member.equals(sent.getForm())) {
                continue;
            }
            ECMessage received = ECMessage.createECMessage(sent.getType());
            received.setMsgId(sent.getMsgId());
            received.setForm(sent.getForm());
            received.setTo(sent.getTo());
            // A group message belongs to the group's session, a personal one to its sender's.
            received.setSessionId(group ? sent.getTo() : sent.getForm());
            received.setDirection(ECMessage.Direction.RECEIVE);
            received.setMsgTime(sent.getMsgTime());
            received.setBody(sent.getBody());
            received.setUserData(sent.getUserData());
            received.setMsgStatus(ECMessage.MessageStatus.RECEIVE);
            listener.onReceivedMessage(received);
        }
    }
}
