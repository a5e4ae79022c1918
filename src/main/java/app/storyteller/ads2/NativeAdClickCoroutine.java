package app.storyteller.ads2;

import Iw.G_2;
import Iw.s_2;

import Yw.p_2;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import qx.J_2;

public final class NativeAdClickCoroutine extends Pw.i_2 implements p_2 {
    public final NativeCustomFormatAd ad;

    public NativeAdClickCoroutine(NativeCustomFormatAd ad, Nw.e_2 continuation) {
        super(2, continuation);
        this.ad = ad;
    }

    @Override // Pw.i_2
    public final Nw.e_2 create(Object obj, Nw.e_2 continuation) {
        return new NativeAdClickCoroutine(this.ad, continuation);
    }

    @Override // Yw.p_2
    public final Object invoke(Object obj, Object obj2) {
        J_2 $this$launch = (J_2) obj;
        Nw.e_2 continuation = (Nw.e_2) obj2;
        Object obj_ret = new NativeAdClickCoroutine(this.ad, continuation).invokeSuspend(G_2.a);
        return obj_ret;
    }

    @Override // Pw.i_2
    public final Object invokeSuspend(Object obj) {
        Ow.a_2 coroutineSuspended;
        coroutineSuspended = Ow.a_2.COROUTINE_SUSPENDED;
        // Throws here if the previous step ended in failure, before the ad is touched.
        s_2.b(obj);
        NativeAd.Image image = this.ad.getImage("Image");
        // A click on the image asset wins; the video URL is tried only when the image or its URI
        // is absent.
        if ((image == null ? null : image.getUri()) != null) {
            this.ad.performClick("Image");
            return G_2.a;
        }
        if (this.ad.getText("VideoURL") != null) {
            this.ad.performClick("VideoURL");
            return G_2.a;
        }
        // With neither asset present no click is performed and the coroutine still completes
        // normally.
        return G_2.a;
    }
}
