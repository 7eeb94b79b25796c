/*
 * Subclass of Glide's AppGlideModule whose only member is an empty no-argument constructor.
 */
package app.glide;

public class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {
    public AppGlideModule(){

    }
}
