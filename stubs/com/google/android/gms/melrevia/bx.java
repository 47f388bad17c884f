// Stand-in for the Play services background task base: the step and the failure hook a task
// implements; it schedules nothing itself.
package com.google.android.gms.melrevia;

public abstract class bx {
    public bx(boolean reportsTime) {
    }

    public abstract void ʾˑ();

    public abstract void ʼﾞ();
}
