/*
 * Base for client-side Binder proxies that hold a remote IBinder and its interface descriptor. A
 * caller first gets a request from ʾˑ(), which writes the interface token, then adds arguments and
 * passes it to one of three transact helpers: ʼˋ is one-way, ʼﾞ waits with no result, and ʾˑ(int,
 * Parcel) returns the reply. Every helper recycles the request, so a request must not be reused
 * after the call.
 */
package com.google.android.u2beu2d1;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class u2beu2d1 implements IInterface
{
    private final IBinder ʾˑ;
    private final String ʼﾞ;

    protected u2beu2d1(IBinder binder, String descriptor)
    {
        this.ʾˑ = binder;
        this.ʼﾞ = descriptor;
    }

    @Override
    public IBinder asBinder()
    {
        return ʾˑ;
    }

    protected void ʼˋ(int method, Parcel in) throws RemoteException
    {
        try
        {
            // One-way calls get no reply parcel, so there is nothing to check for a remote
            // exception.
            ʾˑ.transact(method, in, null, IBinder.FLAG_ONEWAY);
        }
        finally
        {
            in.recycle();
        }
    }

    protected void ʼﾞ(int method, Parcel in) throws RemoteException
    {
        Parcel out = Parcel.obtain();
        try
        {
            ʾˑ.transact(method, in, out, 0);
            // Rethrows any exception the remote side wrote into the reply before the caller goes
            // on.
            out.readException();
        }
        finally
        {
            in.recycle();
            out.recycle();
        }
    }

    protected Parcel ʾˑ()
    {
        Parcel out = Parcel.obtain();
        // The remote side checks this token against its descriptor, so this must be the first
        // thing in the request.
        out.writeInterfaceToken(ʼﾞ);
        return out;
    }

    /**
     * On success the caller owns the returned reply and must recycle it; on failure it is recycled
     * here before the exception is rethrown.
     */
    protected Parcel ʾˑ(int method, Parcel in) throws RemoteException
    {
        Parcel out = Parcel.obtain();
        try
        {
            ʾˑ.transact(method, in, out, 0);
            out.readException();
        }
        catch (RemoteException | RuntimeException ex)
        {
            out.recycle();
            throw ex;
        }
        finally
        {
            in.recycle();
        }
        return out;
    }
}
