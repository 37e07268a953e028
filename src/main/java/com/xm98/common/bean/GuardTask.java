/*
 * Describes one guard task with its progress counter and several numbers, and lets the client
 * count a completion locally. isCompleted compares finish_count with total_count. complete raises
 * finish_count only until the task counts as done. getTaskKey returns the type string as the
 * task's key. All seven fields round-trip through a Parcel in the same order.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 守护团任务: done once finish_count reaches total_count.
 */
public class GuardTask implements Parcelable {

    public String type;
    public String title;
    public String button_text;
    public int finish_count;
    public int total_count;
    public int intimacy;
    public int multiple;

    public GuardTask() {
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getButtonText() {
        return button_text;
    }

    public int getFinishCount() {
        return finish_count;
    }

    public int getTotalCount() {
        return total_count;
    }

    public int getIntimacy() {
        return intimacy;
    }

    public int getMultiple() {
        return multiple;
    }

    public String getTaskKey() {
        return type;
    }

    public boolean isCompleted() {
        // Math.max treats a total of 0 or less as 1, so a task always needs at least one finish.
        // With total 0, finish 0 is not done and finish 1 is. With total 3, the task is done once
        // finish reaches 3.
        return finish_count >= Math.max(total_count, 1);
    }

    /**
     * Counts one more completion, as the server does for the action just reported.
     */
    public void complete() {
        // Calls on a completed task change nothing, so local counting stops at the target. For
        // example, with total 3 and finish 3, finish stays at 3. A finish_count already above the
        // target is left as it is.
        if (!isCompleted()) finish_count++;
    }

    protected GuardTask(Parcel in) {
        type = in.readString();
        title = in.readString();
        button_text = in.readString();
        finish_count = in.readInt();
        total_count = in.readInt();
        intimacy = in.readInt();
        multiple = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(button_text);
        dest.writeInt(finish_count);
        dest.writeInt(total_count);
        dest.writeInt(intimacy);
        dest.writeInt(multiple);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GuardTask> CREATOR = new Creator<GuardTask>() {
        @Override
        public GuardTask createFromParcel(Parcel source) {
            return new GuardTask(source);
        }

        @Override
        public GuardTask[] newArray(int size) {
            return new GuardTask[size];
        }
    };
}
