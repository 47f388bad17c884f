/*
 * Runs an ad rendering step in the background. Subclasses do the work in ʾˑ(long) and build a
 * result in ʾˑ(int). The whole run holds lock ʼˋ. A thrown z.u2beu2d1 replaces the request's error
 * code and response parcel. The result is posted through cc.ʾˑ to the listener, again under ʼˋ.
 */
package com.google.android.gms.melrevia;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.ads.internal.request.AdResponseParcel;

@al
public abstract class z extends bx {
   protected final Context ʼﾞ;
   protected final bq.u2beu2d1 ˑˆ;
   protected final aa.u2beu2d1 ʾˑ;
   protected AdResponseParcel ᵔˊ;
   protected final Object ʼˋ = new Object();
   protected final Object ʾʽ = new Object();

   protected z(Context context, bq.u2beu2d1 request, aa.u2beu2d1 listener) {
      super(true);
      this.ʼﾞ = context;
      this.ˑˆ = request;
      this.ᵔˊ = request.ʼﾞ;
      this.ʾˑ = listener;
   }

   @Override
   public void ʾˑ() {
      synchronized(this.ʼˋ) {
         by.ʾˑ("AdRendererBackgroundTask started.");
         // Starts from the request's code, which is kept unless the subclass step throws.
         int errorCode = this.ˑˆ.ˑˆ;

         try {
            this.ʾˑ(SystemClock.elapsedRealtime());
         } catch (z.u2beu2d1 e) {
            errorCode = e.ʾˑ();
            // Codes 3 and -1 are logged through by.ʼˋ, and every other code through by.ʾʽ.
            if(errorCode != 3 && errorCode != -1) {
               by.ʾʽ(e.getMessage());
            } else {
               by.ʼˋ(e.getMessage());
            }

            if(this.ᵔˊ == null) {
               this.ᵔˊ = new AdResponseParcel(errorCode);
            } else {
               // Keeps the existing parcel's ˎᵔ value when rebuilding it with the error code.
               this.ᵔˊ = new AdResponseParcel(errorCode, this.ᵔˊ.ˎᵔ);
            }

            cc.ʾˑ.post(new Runnable() {
               @Override
               public void run() {
                  z.this.ʼﾞ();
               }
            });
         }

         final bq response = this.ʾˑ(errorCode);
         cc.ʾˑ.post(new Runnable() {
            @Override
            public void run() {
               // Delivery takes ʼˋ again, so it cannot interleave with a run of ʾˑ().
               synchronized(z.this.ʼˋ) {
                  z.this.ʾˑ(response);
               }
            }
         });
      }
   }

   @Override
   public void ʼﾞ() {
   }

   protected abstract bq ʾˑ(int errorCode);

   protected abstract void ʾˑ(long startTime) throws z.u2beu2d1;

   protected void ʾˑ(bq response) {
      this.ʾˑ.ʼﾞ(response);
   }

   protected static final class u2beu2d1 extends Exception {
      private final int ʾˑ;

      public u2beu2d1(String message, int errorCode) {
         super(message);
         this.ʾˑ = errorCode;
      }

      public int ʾˑ() {
         return this.ʾˑ;
      }
   }
}
