/*
 * Builds a card image for Glide by stacking console drawables and controller icons on one canvas,
 * then hands Glide the result as WebP bytes. loadData sorts the card's consoles with getRank,
 * decodes the first as the base bitmap, and draws every later console over it through drawIcon. It
 * then adds up to three controller icons and compresses the bitmap into a ByteBuffer passed to the
 * callback. All work runs synchronously inside loadData, so cancel and cleanup have nothing to
 * release.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import androidx.annotation.DrawableRes;

import app.console.ConsoleDrawables;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.selvavel.kippo.R;
import com.selvavel.kippo.domain.entities.ConsoleCollectionCard;
import com.selvavel.kippo.domain.entities.ConsoleType;

import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.io.CloseableKt;

@SourceDebugExtension("SMAP\nConsoleCollectionCardDataFetcher.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConsoleCollectionCardDataFetcher.kt\ncom/covalent/kippo/app/utils/glide/ConsoleCollectionCardDataFetcher\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Bitmap.kt\nandroidx/core/graphics/BitmapKt\n*L\n1#1,124:1\n1045#2:125\n1864#2,3:128\n43#3,2:126\n45#3:131\n*S KotlinDebug\n*F\n+ 1 ConsoleCollectionCardDataFetcher.kt\ncom/covalent/kippo/app/utils/glide/ConsoleCollectionCardDataFetcher\n*L\n64#1:125\n73#1:128,3\n72#1:126,2\n72#1:131\n*E\n")
public final class ConsoleCollectionCardDataFetcher implements DataFetcher<ByteBuffer> {
   /**
    * Card whose console set decides every layer and every controller icon drawn.
    */
   @NotNull
   public final ConsoleCollectionCard card;
   /**
    * Source for every decode in this class, both console layers and controller icons.
    */
   @NotNull
   public final Resources resources;

   public ConsoleCollectionCardDataFetcher(@NotNull ConsoleCollectionCard model, @NotNull Resources resources) {
      this.card = model;
      this.resources = resources;
   }

   /**
    * Nothing to stop, because loadData finishes all its work before it returns.
    */
   @Override
   public void cancel() {
   }

   /**
    * No stream or bitmap outlives loadData, so there is nothing to free here.
    */
   @Override
   public void cleanup() {
   }

   @Override
   @NotNull
   public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
   }

   @Override
   @NotNull
   public com.bumptech.glide.load.DataSource getDataSource() {
      // The images come from the app's own drawables, so Glide is told the data is local.
      return com.bumptech.glide.load.DataSource.LOCAL;
   }

   @Override
   public void loadData(@NotNull Priority priority, @NotNull DataFetcher.DataCallback<? super ByteBuffer> callback) {
      Bitmap bitmap;
      ByteArrayOutputStream stream;
      try {
         // inScaled false decodes each drawable at its stored pixel size instead of scaling it for
         // screen density, so icons drawn at (0,0) keep their native size. The same options object
         // serves every decode in this call.
         BitmapFactory.Options options = new BitmapFactory.Options();
         options.inScaled = false;
         options.inMutable = true;
         // True when the card holds any of the five PlayStation types; it only decides whether the
         // PlayStation controller icon is added.
         boolean hasPlayStation = !CollectionsKt.intersect(this.card.getConsoles(), SetsKt.setOf(new ConsoleType[]{ConsoleType.PLAYSTATION_1, ConsoleType.PLAYSTATION_2, ConsoleType.PLAYSTATION_3, ConsoleType.PLAYSTATION_4, ConsoleType.PLAYSTATION_5})).isEmpty();
         boolean hasXbox = !CollectionsKt.intersect(this.card.getConsoles(), SetsKt.setOf(new ConsoleType[]{ConsoleType.XBOX, ConsoleType.XBOX_360, ConsoleType.XBOX_ONE, ConsoleType.XBOX_SERIES_X})).isEmpty();
         boolean hasGameCube = this.card.getConsoles().contains(ConsoleType.GAME_CUBE);
         // Example: {PLAYSTATION_5, XBOX, GAME_CUBE} ranks 3, 1, 0 and sorts to GAME_CUBE, XBOX,
         // PLAYSTATION_5, so GameCube is the base and PlayStation 5 is drawn last. An empty set
         // makes first() throw, which the catch below reports as a failed load.
         Iterable<ConsoleType> orderedConsoles = CollectionsKt.sortedWith(CollectionsKt.toList(this.card.getConsoles()), new Comparator<ConsoleType>() {
            @Override
            public final int compare(ConsoleType a, ConsoleType b) {
               return ComparisonsKt.compareValues(ConsoleCollectionCardDataFetcher.this.getRank(a), ConsoleCollectionCardDataFetcher.this.getRank(b));
            }
         });

         // The base layer is the first entry of orderedConsoles.
         bitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(this.resources, ConsoleDrawables.drawableOf(CollectionsKt.first(orderedConsoles)), options));
         Canvas canvas = new Canvas(bitmap);
         // Entries after the first are layered on top of the base image.
         int index = 0;
         for (ConsoleType console : orderedConsoles) {
            if (index > 0) {
               this.drawIcon(canvas, ConsoleDrawables.drawableOf(console), options);
            }
            index++;
         }

         // Controller icons go on after every console layer, in fixed order PlayStation, Xbox,
         // GameCube, so a later icon covers an earlier one where they overlap.
         if (hasPlayStation) {
            this.drawIcon(canvas, R.drawable.ic_cc_room_controller_ps, options);
         }

         if (hasXbox) {
            this.drawIcon(canvas, R.drawable.ic_cc_room_controller_xbox, options);
         }

         if (hasGameCube) {
            this.drawIcon(canvas, R.drawable.ic_cc_room_controller_gamecube, options);
         }

         stream = new ByteArrayOutputStream();
      } catch (Exception exception) {
         // Any decode or drawing error is reported once, and the method returns before anything is
         // compressed.
         callback.onLoadFailed(exception);
         return;
      }

      try {
         ByteBuffer buffer;
         try {
            // The bitmap is recycled right after encoding, since only the bytes are passed on.
            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, stream);
            bitmap.recycle();
            buffer = ByteBuffer.wrap(stream.toByteArray());
         } catch (Throwable failure) {
            // closes the stream, keeping the original failure
            CloseableKt.closeFinally(stream, failure);
            throw failure;
         }

         // The stream is closed before the buffer is delivered; the buffer wraps the copy made by
         // toByteArray, so closing leaves it intact.
         CloseableKt.closeFinally(stream, null);
         callback.onDataReady(buffer);
      } catch (Exception exception) {
         // A compression failure arrives here after the inner block has closed the stream and
         // rethrown.
         callback.onLoadFailed(exception);
      }
   }

   /**
    * Decodes one drawable with the caller's options and draws it at the canvas origin with no
    * Paint. It recycles the icon at once, since its pixels now live in the canvas bitmap.
    */
   public final void drawIcon(Canvas canvas, @DrawableRes int resourceId, BitmapFactory.Options options) {
      Bitmap icon = BitmapFactory.decodeResource(this.resources, resourceId, options);
      canvas.drawBitmap(icon, 0.0F, 0.0F, null);
      icon.recycle();
   }

   // Drawing order of the console layers; lower ranks come first.
   public final int getRank(ConsoleType console) {
      // Starts at 3, which only PLAYSTATION_5 keeps through its empty case. XBOX gets 1, XBOX_360
      // gets 2, and every other type gets 0, so those types form the bottom layers.
      int rank = 3;
      switch (console) {
      case XBOX:
         rank = 1;
         break;
      case XBOX_360:
         rank = 2;
         break;
      case PLAYSTATION_5:
         break;
      default:
         rank = 0;
      }

      return rank;
   }
}
