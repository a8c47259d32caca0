/*
 * Renders one bitmap image layer of a Lottie animation, with an optional drop shadow. The
 * constructor finds the layer's image asset in the composition by reference id and builds shadow
 * content when the layer model has a drop-shadow effect. getBounds and drawLayer both get their
 * pixels from loadBitmap. It tries a bitmap from a value callback first, then a per-drawable
 * loader that decodes data URLs or asset files and caches the result in the shared asset map, and
 * finally the asset's own bitmap. addValueCallback sends color-filter, placeholder-bitmap and
 * shadow properties to the objects that drawing reads.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.utils.OffscreenLayer$RenderStrategy;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public final class ImageLayer extends CompositeLayer {
   /**
    * Null when the composition is absent or has no asset for the reference id; getBounds and
    * drawLayer then add nothing beyond the base class.
    */
   public final BitmapInfo imageAsset;
   /**
    * Flags 3 combine ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2), and variant 0 selects
    * AlphaPaint's API-dependent alpha handling.
    */
   public final AlphaPaint paint;
   /**
    * The source and destination rectangles are reused on every draw: the source covers the whole
    * bitmap and the destination the density-scaled size.
    */
   public final Rect srcRect;
   public final Rect dstRect;
   public final RectF dstRectF;
   /**
    * Set for COLOR_FILTER; when present, its current value is applied to the paint on each draw.
    */
   public ColorFilterAnimation colorFilterCallback;
   /**
    * Set for PLACEHOLDER_BITMAP; a non-null value from it overrides every other bitmap source in
    * loadBitmap.
    */
   public ColorFilterAnimation bitmapCallback;
   public DropShadowContent contentLayer;
   /**
    * Created the first time a shadow is drawn and reused afterwards, together with paintState.
    */
   public ShadowLayerRenderer offscreenRenderer;
   public JsonWriter paintState;

   public ImageLayer(LottieDrawable drawable, ShapeLayerData layerData) {
      super(drawable, layerData);
      this.paint = new AlphaPaint(3, 0);
      this.srcRect = new Rect();
      this.dstRect = new Rect();
      this.dstRectF = new RectF();
      AnimationContext composition = drawable.OooO0O0;
      BitmapInfo asset;
      if (composition == null) {
         asset = null;
      } else {
         asset = (BitmapInfo)composition.getImageAssets().get(layerData.imageRefId);
      }

      this.imageAsset = asset;
      // Only a model with a drop-shadow effect gets shadow content; without it, the shadow
      // properties in addValueCallback are ignored.
      VideoCacheManager dropShadow = this.layerModel.dropShadowEffect;
      if (dropShadow != null) {
         this.contentLayer = new DropShadowContent(this, this, dropShadow);
      }

   }

   /**
    * Replaces the base bounds with the image rectangle at the origin, scaled by display density,
    * then maps it through the layer transform. When the drawable flag is set, the asset's declared
    * size is used. Otherwise the loaded bitmap's size is used, falling back to the declared size
    * if nothing loads. For example, a 100x50 asset at density 2 gives (0,0,200,100) before
    * mapping.
    */
   @Override
   public final void getBounds(RectF bounds, Matrix matrix, boolean applyParents) {
      super.getBounds(bounds, matrix, applyParents);
      BitmapInfo asset = this.imageAsset;
      if (asset != null) {
         float density = AnimationUtils.getDisplayDensity();
         LottieDrawable drawable = this.lottieDrawable;
         boolean useAssetSize = drawable.OooOOOO;
         int height = asset.height;
         int width = asset.width;
         if (useAssetSize) {
            bounds.set(0.0F, 0.0F, (float)width * density, (float)height * density);
         } else {
            Bitmap bitmap = this.loadBitmap();
            if (bitmap != null) {
               bounds.set(0.0F, 0.0F, (float)bitmap.getWidth() * density, (float)bitmap.getHeight() * density);
            } else {
               bounds.set(0.0F, 0.0F, (float)width * density, (float)height * density);
            }
         }

         this.transformMatrix.mapRect(bounds);
      }

   }

   /**
    * The base class receives every callback first; this layer keeps its own wrappers for image
    * properties, and a null callback clears them.
    */
   @Override
   public final void addValueCallback(KeyframeValueHolder callback, Object property) {
      super.addValueCallback(callback, property);
      if (property == PropertyKeys.COLOR_FILTER) {
         if (callback == null) {
            this.colorFilterCallback = null;
         } else {
            this.colorFilterCallback = new ColorFilterAnimation(callback, null);
         }
      } else if (property == PropertyKeys.PLACEHOLDER_BITMAP) {
         if (callback == null) {
            this.bitmapCallback = null;
         } else {
            this.bitmapCallback = new ColorFilterAnimation(callback, null);
         }
      } else {
         // The identity check works because boxing 5 yields Integer's cached instance, the same
         // object as any other boxed 5.
         Integer colorKey = 5;
         DropShadowContent shadowContent = this.contentLayer;
         if (property == colorKey && shadowContent != null) {
            shadowContent.color.setValueCallback(callback);
         } else if (property == PropertyKeys.FLOAT_15_REF) {
            if (shadowContent != null) {
               shadowContent.setValueCallback(callback);
            }
         } else if (property == PropertyKeys.FLOAT_16_REF) {
            if (shadowContent != null) {
               shadowContent.angle.setValueCallback(callback);
            }
         } else if (property == PropertyKeys.FLOAT_17_REF) {
            if (shadowContent != null) {
               shadowContent.distance.setValueCallback(callback);
            }
         } else if (property == PropertyKeys.FLOAT_18 && shadowContent != null) {
            shadowContent.blurRadius.setValueCallback(callback);
         }
      }

   }

   /**
    * Draws nothing when no bitmap loads, the bitmap is recycled or the layer has no asset. The
    * alpha and any color filter are set on the shared paint before drawing.
    */
   @Override
   public final void drawLayer(Canvas canvas, Matrix matrix, int alpha, ShadowParams shadowParams) {
      Bitmap bitmap = this.loadBitmap();
      if (bitmap != null && !bitmap.isRecycled()) {
         BitmapInfo asset = this.imageAsset;
         if (asset != null) {
            float density = AnimationUtils.getDisplayDensity();
            this.paint.setAlpha(alpha);
            ColorFilterAnimation filterCallback = this.colorFilterCallback;
            if (filterCallback != null) {
               this.paint.setColorFilter((ColorFilter)filterCallback.getValue());
            }

            DropShadowContent shadowContent = this.contentLayer;
            if (shadowContent != null) {
               // The layer's own shadow replaces any shadow handed in, and it is computed from the
               // current alpha and matrix.
               shadowParams = shadowContent.createShadow(alpha, matrix);
            }

            this.srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // Uses the same size rule as getBounds but truncates to whole pixels: 33 px at density
            // 1.5 gives 49.
            if (this.lottieDrawable.OooOOOO) {
               this.dstRect.set(0, 0, (int)((float)asset.width * density), (int)((float)asset.height * density));
            } else {
               this.dstRect.set(0, 0, (int)((float)bitmap.getWidth() * density), (int)((float)bitmap.getHeight() * density));
            }

            boolean drawOffscreen;
            if (shadowParams != null) {
               drawOffscreen = true;
            } else {
               drawOffscreen = false;
            }

            // With a shadow, the bitmap goes to an offscreen canvas. The paint state is reset to
            // full alpha and given a copy of the shadow scaled by the layer alpha, and the
            // destination is mapped through the matrix to bound the offscreen area.
            if (drawOffscreen) {
               if (this.offscreenRenderer == null) {
                  this.offscreenRenderer = new ShadowLayerRenderer();
               }

               if (this.paintState == null) {
                  this.paintState = new JsonWriter(1);
               }

               JsonWriter state = this.paintState;
               state.alpha = 255;
               state.drawingCallback = null;
               state.drawingCallback = new ShadowParams(shadowParams);
               this.paintState.drawingCallback.scaleAlpha(alpha);
               this.dstRectF.set((float)this.dstRect.left, (float)this.dstRect.top, (float)this.dstRect.right, (float)this.dstRect.bottom);
               matrix.mapRect(this.dstRectF);
               canvas = this.offscreenRenderer.start2(canvas, this.dstRectF, this.paintState);
            }

            // save and concat confine the layer matrix to this one bitmap draw.
            canvas.save();
            canvas.concat(matrix);
            canvas.drawBitmap(bitmap, this.srcRect, this.dstRect, this.paint);
            if (drawOffscreen) {
               this.offscreenRenderer.finish2();
               // With the RENDER_NODE strategy, the method returns without calling restore on the
               // canvas obtained from start2.
               if (this.offscreenRenderer.strategy == OffscreenLayer$RenderStrategy.RENDER_NODE) {
                  return;
               }
            }

            canvas.restore();
         }
      }

   }

   /**
    * Resolves the bitmap in three steps. First comes a non-null placeholder-callback value. Next
    * is the drawable's loader, created or recreated as needed, which returns a cached bitmap or
    * decodes and caches one. Last is the asset's own bitmap, which may itself be null.
    */
   public final Bitmap loadBitmap() {
      ColorFilterAnimation callback = this.bitmapCallback;
      if (callback != null) {
         Bitmap callbackBitmap = (Bitmap)callback.getValue();
         if (callbackBitmap != null) {
            return callbackBitmap;
         }
      }

      String refId = this.layerModel.imageRefId;
      LottieDrawable drawable = this.lottieDrawable;
      NativeLibraryLoader currentLoader = drawable.OooO;
      if (currentLoader != null) {
         Context context = drawable.OooO0oo();
         // If the drawable has no context, the loader is kept only when it has no context either.
         Context loaderContext = (Context)currentLoader.cache;
         // The cached loader is dropped once the drawable's context no longer matches it
         if (context == null ? loaderContext != null
               : (loaderContext instanceof Application ? context.getApplicationContext() : context) != loaderContext) {
            drawable.OooO = null;
         }
      }

      // A new loader stores the images folder, adding a trailing slash when one is missing
      // ("images" becomes "images/", while empty or null stays as is). It also stores the
      // composition's asset map and the application context of the hosting View, or null when the
      // callback is not a View.
      if (drawable.OooO == null) {
         Drawable.Callback viewCallback = drawable.getCallback();
         String folder = drawable.OooOO0;
         Map assets = drawable.OooO0O0.getImageAssets();
         NativeLibraryLoader newLoader = new NativeLibraryLoader();
         if (!TextUtils.isEmpty(folder) && folder.charAt(folder.length() - 1) != '/') {
            newLoader.helper = folder + '/';
         } else {
            newLoader.helper = folder;
         }

         newLoader.relinker = assets;
         if (!(viewCallback instanceof View)) {
            newLoader.cache = null;
         } else {
            newLoader.cache = ((View)viewCallback).getContext().getApplicationContext();
         }

         drawable.OooO = newLoader;
      }

      NativeLibraryLoader loader = drawable.OooO;
      Bitmap bitmap;
      // Labeled blocks: "break loaded" keeps the bitmap it found, while "break failed" and plain
      // fall-through both end with a null bitmap.
      loaded: {
         failed: {
            if (loader != null) {
               String imagesFolder = (String)loader.helper;
               BitmapInfo asset = (BitmapInfo)((Map)loader.relinker).get(refId);
               // A bitmap already stored on the asset is returned without decoding again.
               if (asset != null) {
                  bitmap = asset.bitmap;
                  if (bitmap != null) {
                     break loaded;
                  }

                  Context context = (Context)loader.cache;
                  // Without a context nothing can be decoded or opened, so the loader step yields
                  // null.
                  if (context != null) {
                     BitmapFactory.Options options = new BitmapFactory.Options();
                     // inDensity 160 marks the decoded source as mdpi.
                     options.inScaled = true;
                     options.inDensity = 160;
                     String fileName = asset.fileName;
                     boolean isDataUrl = fileName.startsWith("data:");
                     int height = asset.height;
                     int width = asset.width;
                     // A data URL is decoded from the text after its first comma, so
                     // "data:image/png;base64,<payload>" decodes only <payload>. Any other file
                     // name is opened from the images folder in the app assets.
                     if (isDataUrl && fileName.indexOf("base64,") > 0) {
                        byte[] data;
                        try {
                           data = Base64.decode(fileName.substring(fileName.indexOf(44) + 1), 0);
                        } catch (IllegalArgumentException e) {
                           AnimationLogger.logError("data URL did not have correct base64 format.", e);
                           break failed;
                        }

                        Bitmap decoded;
                        try {
                           decoded = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                        } catch (IllegalArgumentException e) {
                           AnimationLogger.logError("Unable to decode image `" + refId + "`.", e);
                           break failed;
                        }

                        if (decoded != null) {
                           // The decoded image goes through scaleBitmap with the declared width
                           // and height and is stored on the shared asset under bitmapLock, so
                           // later calls reuse it.
                           bitmap = AnimationUtils.scaleBitmap(decoded, width, height);
                           synchronized (NativeLibraryLoader.bitmapLock) {
                              ((BitmapInfo)((Map)loader.relinker).get(refId)).bitmap = bitmap;
                              break loaded;
                           }
                        }

                        AnimationLogger.logWarning("Decoded image `" + refId + "` is null.");
                     } else {
                        InputStream stream;
                        try {
                           // A missing images folder throws IllegalStateException, which the
                           // IOException catch does not handle, so it propagates to the caller.
                           if (TextUtils.isEmpty(imagesFolder)) {
                              throw new IllegalStateException("You must set an images folder before loading an image. Set it with LottieComposition#setImagesFolder or LottieDrawable#setImagesFolder");
                           }

                           stream = context.getAssets().open(imagesFolder + fileName);
                        } catch (IOException e) {
                           AnimationLogger.logError("Unable to open asset.", e);
                           break failed;
                        }

                        Bitmap decoded;
                        try {
                           decoded = BitmapFactory.decodeStream(stream, null, options);
                        } catch (IllegalArgumentException e) {
                           AnimationLogger.logError("Unable to decode image `" + refId + "`.", e);
                           break failed;
                        } finally {
                           try {
                              stream.close();
                           } catch (IOException ignored) {
                           }
                        }

                        if (decoded != null) {
                           bitmap = AnimationUtils.scaleBitmap(decoded, width, height);
                           synchronized (NativeLibraryLoader.bitmapLock) {
                              ((BitmapInfo)((Map)loader.relinker).get(refId)).bitmap = bitmap;
                              break loaded;
                           }
                        }

                        AnimationLogger.logWarning("Decoded image `" + refId + "` is null.");
                     }
                  }
               }
            }
         }

         bitmap = null;
      }

      if (bitmap != null) {
         return bitmap;
      }

      // Fallback after the loader fails: the asset's own bitmap, which may be null.
      BitmapInfo asset = this.imageAsset;
      if (asset != null) {
         return asset.bitmap;
      }

      return null;
   }
}
