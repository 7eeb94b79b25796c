/*
 * Final RequestOptions subclass whose overrides each call the base method and cast the result to
 * AppRequestOptions, so a chain of option calls keeps an object on which the app's own methods can
 * be called. Each cast needs the base method to return this object or a copy of the same class.
 * override and apply are declared with the narrower return type, so AppRequestBuilder can chain
 * centerCropOptions after them without a cast.
 */
package app.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public RequestOptions decode(Class resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean value) {
        return (AppRequestOptions) super.skipMemoryCache(value);
    }

    @Override
    public RequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public RequestOptions clone() {
        // AppRequestBuilder and the other casts depend on clones staying AppRequestOptions; a base
        // clone of another class would make this cast throw ClassCastException.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public RequestOptions lock() {
        return (AppRequestOptions) super.lock();
    }

    @Override
    public RequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public RequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public RequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    /**
     * Applies center crop: scales the image to cover the size and crops its middle.
     */
    public final AppRequestOptions centerCropOptions() {
        // centerCrop is inherited unchanged, so this cast relies on it returning this object or a
        // copy of the same class.
        return (AppRequestOptions) centerCrop();
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy cacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public RequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public RequestOptions set(Option option, Object value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public RequestOptions signature(Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public RequestOptions sizeMultiplier(float multiplier) {
        return (AppRequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public RequestOptions useAnimationPool(boolean value) {
        return (AppRequestOptions) super.useAnimationPool(value);
    }

    /**
     * The base makes the transformation required.
     */
    @Override
    public RequestOptions transform(Transformation transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    public final AppRequestOptions override(int width, int height) {
        // Called by AppRequestBuilder.overrideSize; width and height go to the base method
        // unchanged.
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public final AppRequestOptions apply(RequestOptions options) {
        // Copies the settings of options onto this object; AppRequestManager and AppRequestBuilder
        // call it on a fresh AppRequestOptions to turn plain options into this class.
        return (AppRequestOptions) super.apply(options);
    }
}
