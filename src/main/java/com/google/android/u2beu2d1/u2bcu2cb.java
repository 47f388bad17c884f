/*
 * Static helpers that write values to a Parcel and read them back using a nullable-flag
 * convention: writers put the int ʼﾞ (0) for null, or 1 followed by the payload, and readers read
 * that int and return null when it is 0. The paired writers differ only in the flags they pass to
 * the payload: PARCELABLE_WRITE_RETURN_VALUE or ʼﾞ. Untyped list and map reads use this class's
 * own class loader to rebuild their elements. A value must be read with the helper that matches
 * the writer, in the same order.
 */
package com.google.android.u2beu2d1;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class u2bcu2cb
{
    /**
     * Marker written in place of an absent value; the readers compare the leading int against it.
     */
    private static final int ʼﾞ = 0;
    /**
     * Loader used to instantiate Parcelable or Serializable elements met while reading untyped
     * lists and maps.
     */
    private static final ClassLoader ʾˑ = u2bcu2cb.class.getClassLoader();

    private u2bcu2cb()
    {
        // Non-instantiable
    }

    public static ArrayList ʼˋ(Parcel in)
    {
        return in.readArrayList(ʾˑ);
    }

    /**
     * Reads the flag int first; any non-zero flag, not just 1, means a CharSequence follows.
     */
    public static CharSequence ʼﾞ(Parcel in)
    {
        int flag = in.readInt();
        return (flag == ʼﾞ ? null :
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in));
    }

    /**
     * Uses PARCELABLE_WRITE_RETURN_VALUE, meant for writing a value as a transaction reply;
     * readers accept it like any other payload.
     */
    public static void ʼﾞ(Parcel out, Parcelable ret)
    {
        if (ret == null)
        {
            out.writeInt(ʼﾞ);
        }
        else
        {
            out.writeInt(1);
            ret.writeToParcel(out, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        }
    }

    public static void ʼﾞ(Parcel out, CharSequence cs)
    {
        if (cs != null)
        {
            out.writeInt(1);
            TextUtils.writeToParcel(cs, out, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        }
        else
        {
            out.writeInt(ʼﾞ);
        }
    }

    public static HashMap ʾʽ(Parcel in)
    {
        return in.readHashMap(ʾˑ);
    }

    /**
     * The creator must match the type that was written, or the reader pulls the wrong bytes and
     * every later read is shifted.
     */
    public static <T extends Parcelable> T ʾˑ(Parcel in, Parcelable.Creator<T> creator)
    {
        int flag = in.readInt();
        return flag == ʼﾞ ? null : creator.createFromParcel(in);
    }

    public static void ʾˑ(Parcel parcel, IInterface iInterface)
    {
        // A null interface writes a null binder, so the reader gets null back rather than a flag.
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    public static void ʾˑ(Parcel out, Parcelable val)
    {
        if (val == null)
        {
            out.writeInt(ʼﾞ);
        }
        else
        {
            out.writeInt(1);
            val.writeToParcel(out, ʼﾞ);
        }
    }

    public static void ʾˑ(Parcel out, CharSequence cs)
    {
        if (cs == null)
        {
            out.writeInt(ʼﾞ);
        }
        else
        {
            out.writeInt(1);
            TextUtils.writeToParcel(cs, out, ʼﾞ);
        }
    }

    /**
     * Despite the parameter name, the parcel is read and the elements are added to val.
     */
    public static void ʾˑ(Parcel in, List<?> val)
    {
        in.readList(val, ʾˑ);
    }

    public static void ʾˑ(Parcel in, Map<?, ?> val)
    {
        in.readMap(val, ʾˑ);
    }

    public static void ʾˑ(Parcel out, boolean val)
    {
        out.writeInt(val ? 1 : 0);
    }

    /**
     * Any non-zero int reads as true, matching the writer above, which stores 1 for true and 0 for
     * false.
     */
    public static boolean ʾˑ(Parcel in)
    {
        int flag = in.readInt();
        return (flag == ʼﾞ ? false : true);
    }
}
