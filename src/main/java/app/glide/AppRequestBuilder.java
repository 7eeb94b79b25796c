package app.glide;

import android.content.Context;

import c.b.a.l;
import c.b.a.m;
import c.b.a.u.e;

/**
 * Request builder that adds overrideSize and applyCenterCrop helpers to the base builder.
 */
public class AppRequestBuilder<TranscodeType> extends l<TranscodeType> implements Cloneable {

    @Override
    public l a(e options) {
        super.a(options);
        return this;
    }

    @Override
    public l clone_2() {
        return (AppRequestBuilder) super.clone_2();
    }

    @Override
    public l a(Object model) {
        super.a(model);
        return this;
    }

    @Override
    public Object clone() {
        // clone delegates to clone_2 so both give the same builder type.
        return (AppRequestBuilder) super.clone_2();
    }

    @Override
    public l a(String path) {
        super.a(path);
        return this;
    }

    public AppRequestBuilder(c.b.a.e glide, m requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // Reuses the current options when they already are AppRequestOptions
    public AppRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        // Otherwise copy the current g_2 into new AppRequestOptions so the app-specific methods
        // can be used.
        g_2 = (c() instanceof AppRequestOptions ? (AppRequestOptions) c() : new AppRequestOptions().a(g_2)).a(width, height);
        return this;
    }

    public AppRequestBuilder<TranscodeType> applyCenterCrop() {
        // Center crop follows the same reuse-or-wrap rule as overrideSize.
        g_2 = (c() instanceof AppRequestOptions ? (AppRequestOptions) c() : new AppRequestOptions().a(g_2)).centerCropOptions();
        return this;
    }

}
