package com.brireria.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import uniffi.gemstone.BrireRiaImportKind;
import uniffi.gemstone.BrireRiaImportRequest;
import uniffi.gemstone.BrireRiaService;
import uniffi.gemstone.WalletSource;

/**
 * The start command: launches MainActivity under Robolectric as the app starts on a device (the
 * application, its service registry, the splash screen, then the first screen), and saves what the
 * screen shows as target/screen.png and its on-screen text as target/screen.txt.
 *
 * With no wallet the first screen is onboarding. A deep link is opened as the launcher or a browser
 * would: `-Ddeeplink=duewallet://asset/bitcoin` starts the activity with that VIEW intent. A deep
 * link opens in the wallet root, so it needs a wallet: `-Dwallet=CHAIN:ADDRESS` first imports a
 * watch wallet for that address through the app's own wallet service, as on a device that already
 * has it. `-Dscreen.dir=DIR` saves the files elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = App.class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * How long the app may take to leave the splash screen (native calls run off the main thread; the
     * first start in a JVM loads and instruments most of the app's classes, as start() in the tests allows for).
     */
    private static final long START_TIMEOUT_MS = 60_000;

    @Test
    public void start() throws Exception {
        String wallet = System.getProperty("wallet");
        if (wallet != null && !wallet.isEmpty()) {
            importWatchWallet(wallet);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        String link = System.getProperty("deeplink");
        if (link != null && !link.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();

        long deadline = System.currentTimeMillis() + START_TIMEOUT_MS;
        while (!Boolean.TRUE.equals(activity.appViewModel().isReady.getValue()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A few more frames: the content recomposes for the start screen and for a deep link's
        // routes, which resolve through the native core off the main thread.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            Thread.sleep(10);
        }

        View root = activity.getWindow().getDecorView();
        File dir = new File(System.getProperty("screen.dir", "target"));
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        List<String> lines = new ArrayList<>();
        collectText(root, lines);
        String text = String.join("\n", lines) + "\n";
        Files.write(new File(dir, "screen.txt").toPath(), text.getBytes(StandardCharsets.UTF_8));
        System.out.println("screen: " + new File(dir, "screen.png").getAbsolutePath());
        System.out.print(text);

        assertTrue("the app left the splash screen", Boolean.TRUE.equals(activity.appViewModel().isReady.getValue()));
        assertTrue("the first screen shows text", !lines.isEmpty());
    }

    /** Imports a watch wallet for CHAIN:ADDRESS through the registry's wallet service. */
    private static void importWatchWallet(String spec) throws InterruptedException {
        int split = spec.indexOf(':');
        String chain = spec.substring(0, split);
        String address = spec.substring(split + 1);
        BrireRiaService service = ((App) RuntimeEnvironment.getApplication()).registry().getWalletService();
        BrireRiaImportRequest request = new BrireRiaImportRequest(BrireRiaImportKind.ADDRESS, chain, address, null, "Watch " + chain, WalletSource.IMPORT);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> service.importWallet(request, continuation));
        System.out.println("wallet: " + result);
    }

    /** The text of every Compose node on screen, in layout order, one line each. */
    private static void collectText(View view, List<String> lines) {
        if (view instanceof ViewRootForTest) {
            collectText(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), lines);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), lines);
            }
        }
    }

    private static void collectText(SemanticsNode node, List<String> lines) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString part : text) {
                lines.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collectText(child, lines);
        }
    }
}
