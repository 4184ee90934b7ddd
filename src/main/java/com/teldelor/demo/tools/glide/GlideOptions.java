/*
 * Extends Glide's RequestOptions with a subtype whose overridden builder methods return
 * GlideOptions, so chained calls keep the extended type. Static factories such as
 * centerCropTransform start a new instance and apply one setting, so two factory calls never share
 * state. Each override only delegates to the base method and casts the result; the base hands back
 * this object, or a clone once autoClone is on, and Java's clone keeps the runtime class, which
 * keeps the casts valid. lock freezes an instance for reuse, after which changes throw unless
 * autoClone makes them work on a copy.
 */
package com.teldelor.demo.tools.glide;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import com.bumptech.glide.request.RequestOptions;

/**
 * Automatically generated from {@link com.bumptech.glide.annotation.GlideExtension} annotated classes.
 *
 * <p>Generated code, do not modify.
 *
 * @see RequestOptions
 */
@SuppressWarnings({
    "deprecation",
    "unchecked"
})
public final class GlideOptions extends RequestOptions implements Cloneable {
  // The check on the multiplier happens in the instance method, so a bad value throws here before
  // any instance is returned.
  @CheckResult
  @NonNull
  public static GlideOptions sizeMultiplierOf(float arg0) {
    return new GlideOptions().sizeMultiplier(arg0);
  }

  @CheckResult
  @NonNull
  public static GlideOptions diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy arg0) {
    return new GlideOptions().diskCacheStrategy(arg0);
  }

  @CheckResult
  @NonNull
  public static GlideOptions priorityOf(com.bumptech.glide.Priority arg0) {
    return new GlideOptions().priority(arg0);
  }

  @CheckResult
  @NonNull
  public static GlideOptions placeholderOf(android.graphics.drawable.Drawable arg0) {
    return new GlideOptions().placeholder(arg0);
  }

  @CheckResult
  @NonNull
  public static GlideOptions placeholderOf(int arg0) {
    return new GlideOptions().placeholder(arg0);
  }

  @CheckResult
  @NonNull
  public static GlideOptions errorOf(android.graphics.drawable.Drawable arg0) {
    return new GlideOptions().error(arg0);
  }

  @CheckResult
  @NonNull
  public static GlideOptions errorOf(int arg0) {
    return new GlideOptions().error(arg0);
  }

  @CheckResult
  @NonNull
  public static GlideOptions skipMemoryCacheOf(boolean arg0) {
    return new GlideOptions().skipMemoryCache(arg0);
  }

  // Called as overrideOf(300, 200), the image is loaded at 300 by 200 pixels instead of the size
  // measured from the target.
  @CheckResult
  @NonNull
  public static GlideOptions overrideOf(int arg0, int arg1) {
    return new GlideOptions().override(arg0, arg1);
  }

  // The single value is used for both width and height, so overrideOf(100) equals overrideOf(100,
  // 100).
  @CheckResult
  @NonNull
  public static GlideOptions overrideOf(int arg0) {
    return new GlideOptions().override(arg0);
  }

  @CheckResult
  @NonNull
  public static GlideOptions signatureOf(com.bumptech.glide.load.Key arg0) {
    return new GlideOptions().signature(arg0);
  }

  @CheckResult
  @NonNull
  public static GlideOptions fitCenterTransform() {
    return new GlideOptions().fitCenter();
  }

  @CheckResult
  @NonNull
  public static GlideOptions centerInsideTransform() {
    return new GlideOptions().centerInside();
  }

  @CheckResult
  @NonNull
  public static GlideOptions centerCropTransform() {
    return new GlideOptions().centerCrop();
  }

  @CheckResult
  @NonNull
  public static GlideOptions circleCropTransform() {
    return new GlideOptions().circleCrop();
  }

  // The transformation is registered as required, unlike optionalTransform, which lets resource
  // types it cannot handle pass through untransformed.
  @CheckResult
  @NonNull
  public static GlideOptions bitmapTransform(com.bumptech.glide.load.Transformation<android.graphics.Bitmap> arg0) {
    return new GlideOptions().transform(arg0);
  }

  @CheckResult
  @NonNull
  public static GlideOptions noTransformation() {
    return new GlideOptions().dontTransform();
  }

  // The value type T must match the option's type, so a mismatch is caught at compile time rather
  // than when a loader reads the option.
  @CheckResult
  @NonNull
  public static <T> GlideOptions option(com.bumptech.glide.load.Option<T> arg0, T arg1) {
    return new GlideOptions().set(arg0, arg1);
  }

  @CheckResult
  @NonNull
  public static GlideOptions decodeTypeOf(Class<?> arg0) {
    return new GlideOptions().decode(arg0);
  }

  @CheckResult
  @NonNull
  public static GlideOptions formatOf(com.bumptech.glide.load.DecodeFormat arg0) {
    return new GlideOptions().format(arg0);
  }

  // The frame time is in microseconds and is used when decoding a still frame from a video;
  // frameOf(2_000_000) asks for the frame near two seconds.
  @CheckResult
  @NonNull
  public static GlideOptions frameOf(long arg0) {
    return new GlideOptions().frame(arg0);
  }

  @CheckResult
  @NonNull
  public static GlideOptions downsampleOf(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy arg0) {
    return new GlideOptions().downsample(arg0);
  }

  // The timeout is in milliseconds and is read by Glide's HTTP loader; timeoutOf(5000) allows five
  // seconds.
  @CheckResult
  @NonNull
  public static GlideOptions timeoutOf(int arg0) {
    return new GlideOptions().timeout(arg0);
  }

  // Quality on the 0 to 100 scale of Bitmap compression, used when transformed bitmaps are written
  // to disk; lossless formats such as PNG ignore it.
  @CheckResult
  @NonNull
  public static GlideOptions encodeQualityOf(int arg0) {
    return new GlideOptions().encodeQuality(arg0);
  }

  @CheckResult
  @NonNull
  public static GlideOptions encodeFormatOf(android.graphics.Bitmap.CompressFormat arg0) {
    return new GlideOptions().encodeFormat(arg0);
  }

  @CheckResult
  @NonNull
  public static GlideOptions noAnimation() {
    return new GlideOptions().dontAnimate();
  }

  // Glide accepts only 0 to 1 here and throws IllegalArgumentException otherwise; 0.5 requests
  // half the target width and height.
  @Override
  @NonNull
  @CheckResult
  public GlideOptions sizeMultiplier(float arg0) {
    return (GlideOptions) super.sizeMultiplier(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean arg0) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions useAnimationPool(boolean arg0) {
    return (GlideOptions) super.useAnimationPool(arg0);
  }

  // With true, a resource absent from the memory and disk caches makes the load fail rather than
  // be fetched from its source.
  @Override
  @NonNull
  @CheckResult
  public GlideOptions onlyRetrieveFromCache(boolean arg0) {
    return (GlideOptions) super.onlyRetrieveFromCache(arg0);
  }

  // Governs what is written to and read from the disk cache; the memory cache is controlled
  // separately through skipMemoryCache.
  @Override
  @NonNull
  @CheckResult
  public GlideOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy arg0) {
    return (GlideOptions) super.diskCacheStrategy(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions priority(com.bumptech.glide.Priority arg0) {
    return (GlideOptions) super.priority(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions placeholder(android.graphics.drawable.Drawable arg0) {
    return (GlideOptions) super.placeholder(arg0);
  }

  // The int overload takes a drawable resource id rather than a Drawable instance.
  @Override
  @NonNull
  @CheckResult
  public GlideOptions placeholder(int arg0) {
    return (GlideOptions) super.placeholder(arg0);
  }

  // Shown instead of the error drawable when the model to load is null; without a fallback, the
  // error drawable covers that case.
  @Override
  @NonNull
  @CheckResult
  public GlideOptions fallback(android.graphics.drawable.Drawable arg0) {
    return (GlideOptions) super.fallback(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions fallback(int arg0) {
    return (GlideOptions) super.fallback(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions error(android.graphics.drawable.Drawable arg0) {
    return (GlideOptions) super.error(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions error(int arg0) {
    return (GlideOptions) super.error(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions theme(android.content.res.Resources.Theme arg0) {
    return (GlideOptions) super.theme(arg0);
  }

  // True skips the memory cache for this load only; disk caching still follows diskCacheStrategy.
  @Override
  @NonNull
  @CheckResult
  public GlideOptions skipMemoryCache(boolean arg0) {
    return (GlideOptions) super.skipMemoryCache(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions override(int arg0, int arg1) {
    return (GlideOptions) super.override(arg0, arg1);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions override(int arg0) {
    return (GlideOptions) super.override(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions signature(com.bumptech.glide.load.Key arg0) {
    return (GlideOptions) super.signature(arg0);
  }

  // The copy starts unlocked with autoClone off, so it can be changed even when this instance is
  // locked.
  @Override
  @NonNull
  @CheckResult
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> GlideOptions set(com.bumptech.glide.load.Option<Y> arg0, Y arg1) {
    return (GlideOptions) super.set(arg0, arg1);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions decode(Class<?> arg0) {
    return (GlideOptions) super.decode(arg0);
  }

  // Format used when transformed bitmaps are written to the disk cache, paired with encodeQuality.
  @Override
  @NonNull
  @CheckResult
  public GlideOptions encodeFormat(android.graphics.Bitmap.CompressFormat arg0) {
    return (GlideOptions) super.encodeFormat(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions encodeQuality(int arg0) {
    return (GlideOptions) super.encodeQuality(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions frame(long arg0) {
    return (GlideOptions) super.frame(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions format(com.bumptech.glide.load.DecodeFormat arg0) {
    return (GlideOptions) super.format(arg0);
  }

  // Prevents Bitmap.Config.HARDWARE bitmaps, which matters when pixels must be read back or drawn
  // on a software Canvas.
  @Override
  @NonNull
  @CheckResult
  public GlideOptions disallowHardwareConfig() {
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy arg0) {
    return (GlideOptions) super.downsample(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions timeout(int arg0) {
    return (GlideOptions) super.timeout(arg0);
  }

  // The optional forms skip resource types they cannot transform, while centerCrop and the other
  // required forms make such loads fail.
  @Override
  @NonNull
  @CheckResult
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  // Crops to a circle inside the target bounds, leaving the corners transparent.
  @Override
  @NonNull
  @CheckResult
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions transform(com.bumptech.glide.load.Transformation<android.graphics.Bitmap> arg0) {
    return (GlideOptions) super.transform(arg0);
  }

  // Several transformations run in argument order as one combined transformation; a single
  // argument is applied alone, and an empty array changes nothing.
  @Override
  @NonNull
  @CheckResult
  public GlideOptions transform(com.bumptech.glide.load.Transformation<android.graphics.Bitmap>... arg0) {
    return (GlideOptions) super.transform(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions transforms(com.bumptech.glide.load.Transformation<android.graphics.Bitmap>... arg0) {
    return (GlideOptions) super.transforms(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions optionalTransform(com.bumptech.glide.load.Transformation<android.graphics.Bitmap> arg0) {
    return (GlideOptions) super.optionalTransform(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> GlideOptions optionalTransform(Class<Y> arg0, com.bumptech.glide.load.Transformation<Y> arg1) {
    // Registers the transformation for one resource class only, for example Bitmap.class; this
    // optional form leaves other classes untouched.
    return (GlideOptions) super.optionalTransform(arg0, arg1);
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> GlideOptions transform(Class<Y> arg0, com.bumptech.glide.load.Transformation<Y> arg1) {
    return (GlideOptions) super.transform(arg0, arg1);
  }

  // Drops every transformation set so far, including crops added through shortcuts such as
  // fitCenter and centerCrop.
  @Override
  @NonNull
  @CheckResult
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  // Copies into this instance each setting the argument has explicitly set; settings it leaves
  // unset keep their current value here.
  @Override
  @NonNull
  @CheckResult
  public GlideOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> arg0) {
    return (GlideOptions) super.apply(arg0);
  }

  // Suits an options object shared between many requests; call clone to get an editable copy
  // afterwards.
  @Override
  @NonNull
  @CheckResult
  public GlideOptions lock() {
    return (GlideOptions) super.lock();
  }

  // Turning this on also locks the instance, so every later change produces a new GlideOptions and
  // the returned value must be kept.
  @Override
  @NonNull
  @CheckResult
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }
}
