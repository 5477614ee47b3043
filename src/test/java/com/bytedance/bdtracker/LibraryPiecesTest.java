/*
 * Checks small stream, task, image-loading and file-filter pieces one test at a time. Recorder
 * turns observer callbacks into strings. CountingDisposable and BitmapResource count what reaches
 * an upstream or a wrapped resource. Each test builds its own objects and shares no state, and
 * Robolectric supplies Uri, Bitmap and Resources.
 */
package com.bytedance.bdtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryPiecesTest {

    /**
     * Observer that logs each callback as a string in arrival order and keeps the Disposable it
     * was handed. Tests can then check both what reached downstream and which object it saw as its
     * upstream.
     */
    static class Recorder<T> implements Observer<T> {
        final List<String> events = new ArrayList<>();
        Disposable upstream;

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            events.add("subscribe");
        }

        @Override
        public void onNext(T t) {
            events.add("next " + t);
        }

        @Override
        public void onError(Throwable e) {
            events.add("error " + e.getMessage());
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }
    }

    static class CountingDisposable implements Disposable {
        /**
         * Counts dispose calls without guarding them, so a second dispose reaching upstream would
         * show as 2.
         */
        int disposed;

        @Override
        public void dispose() {
            disposed++;
        }
    }

    @Test
    public void scalarPublisherEmitsItsValueThenCompletesUnlessDisposedFirst() {
        Recorder<Integer> recorder = new Recorder<>();
        // Delivery is synchronous: all events are present as soon as subscribe returns.
        new ScalarPublisher<>(5).subscribe(recorder);
        assertEquals(Arrays.asList("subscribe", "next 5", "complete"), recorder.events);

        Recorder<Integer> quitter = new Recorder<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Disposing inside onSubscribe, before any value, must stop both onNext and
                // onComplete.
                d.dispose();
            }
        };
        new ScalarPublisher<>(5).subscribe(quitter);
        assertEquals(Collections.singletonList("subscribe"), quitter.events);
    }

    @Test
    public void doOnDisposeObserverForwardsEventsAndRunsItsActionOnce() {
        Recorder<Integer> recorder = new Recorder<>();
        // A one-element array so the lambda can change the count.
        int[] runs = new int[1];
        // The no-op consumer is the subscribe hook, and the last lambda is the dispose action
        // counted in runs.
        DoOnDisposeObserver<Integer> observer = new DoOnDisposeObserver<>(recorder, d -> { }, () -> runs[0]++);
        CountingDisposable upstream = new CountingDisposable();

        observer.onSubscribe(upstream);
        observer.onNext(1);
        // Downstream is handed the wrapper rather than upstream, so its dispose passes through the
        // action.
        assertSame(observer, recorder.upstream);
        observer.dispose();
        // A second dispose must neither rerun the action nor reach upstream again, so runs and
        // disposed both stay at 1.
        observer.dispose();
        assertEquals(1, runs[0]);
        assertEquals(1, upstream.disposed);
        assertEquals(Arrays.asList("subscribe", "next 1"), recorder.events);

        // Once completed, dispose no longer runs the action.
        DoOnDisposeObserver<Integer> completed = new DoOnDisposeObserver<>(new Recorder<>(), d -> { }, () -> runs[0]++);
        // ScalarPublisher completes during subscribe, so the dispose afterwards must leave runs at
        // 1.
        new ScalarPublisher<>(7).subscribe(completed);
        completed.dispose();
        assertEquals(1, runs[0]);
    }

    @Test
    public void failingSubscribeConsumerDisposesUpstreamAndErrorsDownstream() {
        Recorder<Integer> recorder = new Recorder<>();
        DoOnDisposeObserver<Integer> observer = new DoOnDisposeObserver<>(recorder,
                d -> { throw new IllegalStateException("refused"); }, () -> { });
        CountingDisposable upstream = new CountingDisposable();

        // The consumer throws in onSubscribe. Upstream must be disposed once, and downstream still
        // gets onSubscribe with a Disposable other than the wrapper, followed by onError with the
        // thrown message.
        observer.onSubscribe(upstream);
        assertEquals(1, upstream.disposed);
        assertTrue(recorder.upstream != observer);
        assertEquals(Arrays.asList("subscribe", "error refused"), recorder.events);
    }

    @Test
    public void abstractQueueRefusesOffer() {
        try {
            // An anonymous subclass with no overrides, so offer comes from AbstractQueue itself.
            new AbstractQueue<Integer>() { }.offer(1);
            // Reached only if offer returns. The catch clause below takes only
            // UnsupportedOperationException, so this AssertionError fails the test.
            throw new AssertionError("offer accepted");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void cancellableCallableRunsAndMarksItselfFinished() {
        Thread[] ranOn = new Thread[1];
        CancellableCallable[] task = new CancellableCallable[1];
        // The task refers to itself through the array, which lets the body read runner while it
        // runs.
        task[0] = new CancellableCallable(() -> ranOn[0] = task[0].runner);
        // call returns null, and the body must have seen the calling thread as runner. Afterwards
        // the state is FINISHED and runner is cleared.
        assertNull(task[0].call());
        assertSame(Thread.currentThread(), ranOn[0]);
        assertEquals(CancellableTask.FINISHED, task[0].get());
        assertNull(task[0].runner);

        // The body's exception passes out of call unchanged, yet the state must still end as
        // FINISHED.
        CancellableCallable failing = new CancellableCallable(() -> { throw new IllegalStateException(); });
        try {
            failing.call();
            fail("the callable's exception is thrown on");
        } catch (IllegalStateException expected) {
        }
        assertEquals(CancellableTask.FINISHED, failing.get());
    }

    private static <T> Object fetch(ModelLoader.LoadData<T> loadData) {
        Object[] out = new Object[1];
        // The callback stores the data in out, which is read right after loadData returns. This
        // works only because the fetcher delivers synchronously, as the loaders used here do.
        loadData.fetcher.loadData(com.bumptech.glide.Priority.NORMAL, data -> out[0] = data);
        return out[0];
    }

    @Test
    public void directModelLoaderHandsTheModelBackAsItsData() {
        ModelLoaderRegistry registry = new ModelLoaderRegistry();
        // Registers the pair String model to String data; build then returns the loader for
        // exactly that pair.
        registry.register(String.class, String.class, DirectModelLoader.DirectModelLoaderFactory.<String>getInstance());
        ModelLoader<String, String> loader = registry.build(String.class, String.class);

        ModelLoader.LoadData<String> loadData = loader.buildLoadData("model", 1, 1, new Options());
        assertSame("model", fetch(loadData));
        // The source key wraps the model itself, so equal models give equal keys.
        assertEquals(new ObjectKey("model"), loadData.sourceKey);
    }

    @Test
    public void stringUriLoaderTurnsStringsIntoUrisForItsUriLoader() {
        StringUriLoader<Uri> loader = new StringUriLoader<>(DirectModelLoader.<Uri>getInstance());
        Options options = new Options();

        // Strings without a scheme, absolute or relative, become file URIs. A string with a scheme
        // is parsed as it is, and an empty string yields no load data.
        assertEquals(Uri.fromFile(new File("/sdcard/a.png")), fetch(loader.buildLoadData("/sdcard/a.png", 1, 1, options)));
        assertEquals(Uri.fromFile(new File("dir/a.png")), fetch(loader.buildLoadData("dir/a.png", 1, 1, options)));
        assertEquals(Uri.parse("content://media/1"), fetch(loader.buildLoadData("content://media/1", 1, 1, options)));
        assertNull(loader.buildLoadData("", 1, 1, options));
    }

    @Test
    public void gifStreamDecoderChecksTheHeaderAndPassesTheBytesOn() throws IOException {
        ImageHeaderParser gifParser = header -> header.remaining() >= 3 && header.get(0) == 'G'
                && header.get(1) == 'I' && header.get(2) == 'F'
                ? ImageHeaderParser.ImageType.GIF : ImageHeaderParser.ImageType.UNKNOWN;
        List<ByteBuffer> decoded = new ArrayList<>();
        // Accepts every source and records each buffer it is given, so the test sees exactly which
        // bytes the decoder passed on.
        ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder = new ResourceDecoder<ByteBuffer, GifDrawable>() {
            @Override
            public boolean handles(ByteBuffer source, Options options) {
                return true;
            }

            @Override
            public Resource<GifDrawable> decode(ByteBuffer source, int width, int height, Options options) {
                decoded.add(source);
                return null;
            }
        };
        GifStreamDecoder decoder = new GifStreamDecoder(Collections.singletonList(gifParser), gifDecoder, new ArrayPool());
        byte[] gif = "GIF89a-frames".getBytes("US-ASCII");
        InputStream stream = new ByteArrayInputStream(gif);

        // The same stream is decoded below and must still give all of its bytes, so handles may
        // not use them up.
        assertTrue(decoder.handles(stream, new Options()));
        assertFalse(decoder.handles(new ByteArrayInputStream("\u0089PNG".getBytes("ISO-8859-1")), new Options()));
        // With DISABLE_ANIMATION set, even a GIF header is refused.
        assertFalse(decoder.handles(new ByteArrayInputStream(gif),
                new Options().set(GifOptions.DISABLE_ANIMATION, true)));

        decoder.decode(stream, 10, 10, new Options());
        // ByteBuffer equality compares the remaining bytes, so this checks content, not identity.
        assertEquals(ByteBuffer.wrap(gif), decoded.get(0));

        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("gone");
            }
        };
        // A read failure makes decode return null without calling the inner decoder, so decoded
        // keeps its single entry.
        assertNull(decoder.decode(broken, 10, 10, new Options()));
        assertEquals(1, decoded.size());
    }

    /**
     * Resource that is also Recyclable. It only counts recycleIfPossible calls, while recycle
     * really recycles the bitmap, so the test can tell which call the wrapper forwarded.
     */
    static class BitmapResource implements Resource<Bitmap>, Recyclable {
        final Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        int recycleIfPossibleCalls;

        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public Bitmap get() {
            return bitmap;
        }

        @Override
        public int getSize() {
            return bitmap.getByteCount();
        }

        @Override
        public void recycle() {
            bitmap.recycle();
        }

        @Override
        public void recycleIfPossible() {
            recycleIfPossibleCalls++;
        }
    }

    @Test
    public void bitmapDrawableResourceWrapsTheBitmapAndPassesRecyclingOn() {

        BitmapResource bitmap = new BitmapResource();
        Resource<?> resource = BitmapDrawableResource.obtain(Resources.getSystem(), bitmap);
        // The drawable wraps the same Bitmap instance, not a copy.
        assertSame(bitmap.bitmap, ((android.graphics.drawable.BitmapDrawable) resource.get()).getBitmap());
        ((Recyclable) resource).recycleIfPossible();
        assertEquals(1, bitmap.recycleIfPossibleCalls);
        resource.recycle();
        // recycle reaches the inner resource, whose bitmap ends up recycled.
        assertTrue(bitmap.bitmap.isRecycled());
    }

    @Test
    public void crashLogFilterKeepsOnlySsCrashFiles() throws IOException {
        File dir = Files.createTempDirectory("crash").toFile();
        // Of the three names only the one starting with ss_crash is kept. x_ss_crash-2.log shows
        // that a match inside the name is not enough.
        assertTrue(new File(dir, "ss_crash-1.log").createNewFile());
        assertTrue(new File(dir, "other-1.log").createNewFile());
        assertTrue(new File(dir, "x_ss_crash-2.log").createNewFile());

        String[] kept = dir.list(new CrashLogFilter());
        assertEquals(1, kept.length);
        assertEquals("ss_crash-1.log", kept[0]);
    }
}
