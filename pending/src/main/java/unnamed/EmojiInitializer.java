/*
 * Starts emoji initialization on a background thread by handing this initializer and the given
 * argument to an InitRunnable. It also resolves file names against the context's files directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiInitializer implements Initializer {
    public final Context context;

    /**
     * A byte of 1 keeps the given context as it is. Any other value stores that context's
     * application context instead.
     */
    public EmojiInitializer(Context context, byte b) {
        switch (b) {
            case 1:
                this.context = context;
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    @Override // unnamed.Initializer
    public void create(SectionHeaderComposables sectionHeaderComposables) {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        // A core size of 0 with an unbounded deque means at most one worker thread runs. Queued
        // tasks wait in order, and the thread ends after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, linkedBlockingDeque, namedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new InitRunnable(this, sectionHeaderComposables, threadPoolExecutor, (byte) 13));
    }

    public File resolveFile(String str) {
        return new File(this.context.getFilesDir(), str);
    }
}
