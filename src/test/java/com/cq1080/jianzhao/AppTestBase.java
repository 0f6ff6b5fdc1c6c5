package com.cq1080.jianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cq1080.jianzhao.client_all.activity.LoginAct;
import com.cq1080.jianzhao.client_all.activity.map.ActivityCollector;
import com.cq1080.jianzhao.net.API;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.SPUtil;
import com.google.gson.Gson;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

import server.StubServer;

/** Runs the app against the backend stand-in, started on a free local port and named by jianzhao.api.url. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StubServer server;

    /** What the app's callbacks threw; on a phone each closes the app. */
    private final List<Throwable> crashes = new ArrayList<>();

    /** Each test starts with the seed data and no session. */
    @Before
    public void startServer() throws Exception {
        RxJavaPlugins.setErrorHandler(crashes::add);
        server = StubServer.start();
        System.setProperty("jianzhao.api.url", server.url());
        APIService.setToken("");
    }

    /** Nothing of this test's screens outlives it: they leave the app's open list and the event bus, and the IM
     *  service of the process starts empty for the next test. */
    @After
    public void stopServer() throws Exception {
        server.stop();
        ActivityCollector.finishAll();
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
        V2TIMManager.reset();
        assertEquals(new ArrayList<>(), crashes);
    }

    /** Runs the main looper until done holds; the stand-in's answers reach the screens there. */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets what the screens asked land: the stand-in has answered everything and was asked nothing for half a
     *  second (a screen that chains a call to an answer, such as a switch set from it calling its own listener,
     *  asks again within that time). */
    protected static void settle() {
        long start = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - start >= 500 && server.quiet(500));
    }

    /** The next activity of the app's that it started, created and shown, or null when it started none. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next() {
        Intent intent;
        do {   // permission requests go to the system's own screen
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) return null;
        } while (intent.getComponent() == null);
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the app to start an activity, then opens it and lets what it loads come in. */
    protected static <T extends Activity> T nextStarted() {
        Activity[] started = new Activity[1];
        waitFor(() -> (started[0] = next()) != null);
        settle();   // what it loads is in before the user taps
        return (T) started[0];
    }

    /** Opens the home of the account with the phone in the identity (1 job seeker, 2 enterprise, 3 school) from
     *  the start, as a login stored by an earlier session leaves it. */
    protected static <T extends Activity> T home(String phone, int identity) {
        SPUtil.setString("token", server.token(phone, String.valueOf(identity)));
        SPUtil.setInt("identity", identity);
        SPUtil.setString("startActivity", String.valueOf(identity));
        Robolectric.buildActivity(LoginAct.class).setup();
        return nextStarted();
    }

    /** Waits until a visible view under root shows the text. */
    protected static void waitForText(View root, String text) {
        waitFor(() -> find(root, text) != null);
    }

    /** Waits until the visible views under root show all the texts. */
    protected static void waitForAll(View root, String... shown) {
        try {
            waitFor(() -> texts(root).containsAll(List.of(shown)));
        } catch (AssertionError e) {
            throw new AssertionError(texts(root) + " lacks some of " + List.of(shown));
        }
    }

    /** Taps the visible view that shows the text, once it shows, or the nearest clickable view around it. */
    protected static void clickText(View root, String text) {
        View[] shown = new View[1];
        try {
            waitFor(() -> (shown[0] = find(root, text)) != null);   // as a user waits for it to show
        } catch (AssertionError e) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        View view = shown[0];
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /** The window of the dialog shown last. */
    protected static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shows", dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** The first view of the type under root (root itself included), or null. */
    protected static <V extends View> V first(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first visible TextView under root whose text is text, or null. */
    protected static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A file on the phone, as the picture selector hands it back (a few bytes of a picture unless given). */
    protected static LocalMedia picked(String name, byte... bytes) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try {
            Files.write(file.toPath(), bytes.length > 0 ? bytes : new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setFileName(name);
        media.setCompressed(true);
        media.setCompressPath(file.getPath());
        return media;
    }

    /** Taps the view that opens the picture selector, then picks the files there: the selector hands them to the
     *  listener the code gave it. */
    protected static void pickInSelector(View opener, LocalMedia... picked) {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);   // the selector takes no second tap within 0.8 s
        opener.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent selector;
        do {   // past the permission request the screen starts first
            selector = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (selector.getComponent() == null);
        assertEquals(PictureSelectorActivity.class.getName(), selector.getComponent().getClassName());
        PictureSelectionConfig.listener.onResult(Arrays.asList(picked));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types text into the field with the id, as a user does. */
    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The answer to a request through the app's client: its data as JSON, or the message of an error. */
    protected static <T> String answer(Observable<API<T>> request) {
        String[] answer = new String[1];
        APIService.call(request, new OnCallBack<T>() {
            @Override
            public void onSuccess(T data) {
                answer[0] = data instanceof String ? (String) data : new Gson().toJson(data).replace("\"", "").replace(",", ", ");
            }

            @Override
            public void onError(String msg) {
                answer[0] = msg;
            }
        });
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the visible TextViews under view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
