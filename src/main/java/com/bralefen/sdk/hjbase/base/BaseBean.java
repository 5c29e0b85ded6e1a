package com.bralefen.sdk.hjbase.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the SDK's response models. data keeps the raw JSON text of the reply's "data" part;
 * taskticket and time are the task tickets a reply may carry (see TaskManager).
 */
public class BaseBean implements Parcelable {

    public String data;
    public List<TaskTicket> taskticket;
    public long time;

    public BaseBean() {
    }

    protected BaseBean(Parcel in) {
        data = in.readString();
        time = in.readLong();
        List<String> tickets = in.createStringArrayList();
        if (tickets != null) {
            taskticket = new ArrayList<TaskTicket>();
            for (String ticket : tickets) {
                TaskTicket item = new TaskTicket();
                item.ticket = ticket;
                taskticket.add(item);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
        dest.writeLong(time);
        List<String> tickets = null;
        if (taskticket != null) {
            tickets = new ArrayList<String>();
            for (TaskTicket item : taskticket) {
                tickets.add(item.ticket);
            }
        }
        dest.writeStringList(tickets);
    }

    public static class TaskTicket {
        public String ticket;
    }
}
