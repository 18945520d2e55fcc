// Stand-in for a grab-bag of library helpers: Compose padding/size/canvas/AndroidView/dark-theme, Kotlin roundToInt, user-unlock checks, coroutine launch/withContext.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.UserManager;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Static helpers from several libraries, only those the code calls. */
public abstract class Launcher {
    /** padding(start, top, end, bottom) in dp. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new EdgePadding(start, top, end, bottom));
    }

    /** padding(start, top, end, bottom) with Kotlin's default mask; defaulted edges are 0, as the callers pass. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom);
    }

    /** padding(horizontal, vertical). */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with Kotlin's default mask (bit 0 horizontal, bit 1 vertical). */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    /** Modifier.size(size): a square of size dp. */
    public static Modifier sized(Modifier modifier, float size) {
        return Brushes.sized(modifier, size, size);
    }

    /** Kotlin's Float.roundToInt: NaN cannot be rounded. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** A count for display: whole numbers without a fraction, others with one decimal. */
    public static String formatNumber(float value) {
        if (value == Math.rint(value) && !Float.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        return String.format(java.util.Locale.getDefault(), "%.1f", value);
    }

    /** Whether credential-protected storage is available (the user has unlocked the device since boot). */
    public static boolean isUnlocked(Context context) {
        UserManager users = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return users == null || users.isUserUnlocked();
    }

    /** The name the word engine uses for isUnlocked. */
    public static boolean isStorageReady(Context context) {
        return isUnlocked(context);
    }

    /** isSystemInDarkTheme(): the night bit of the current configuration. */
    public static boolean isDarkTheme(ComposerImpl composer) {
        Context context = (Context) composer.consume(LocalContext.context);
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** A filled swatch of the given colour inside the current box; nothing is drawn for a null colour. */
    public static void bindTransform(TransformValue color, ComposerImpl composer, int changed) {
        Modifier modifier = Brushes.fillMaxSize;
        if (color != null) {
            modifier = FlowFactory.background(modifier, color.value, CornerShapes.rounded(0.0F));
        }
        Boxes.box(modifier, composer, 0);
    }

    /** Canvas(modifier, onDraw): a node of the modifier's size whose view runs onDraw. */
    public static void canvas(Modifier modifier, UnaryFunction onDraw, ComposerImpl composer, int changed) {
        LayoutPolicy.openNode(composer, null, Decor.materialize(composer, modifier.then(new CanvasElement(onDraw))));
        composer.end(true);
    }

    /** AndroidView(factory, modifier, update): a node whose view factory makes once (remembered), and update binds on every pass. */
    public static void androidView(UnaryFunction factory, Modifier modifier, UnaryFunction update, ComposerImpl composer, int changed) {
        Object made = Composables.remember(composer, () -> (java.util.function.Function<Context, android.view.View>) context -> (android.view.View) factory.invoke(context));
        Modifier element = new Modifier() {
            @Override
            public void applyTo(Names node) {
                node.viewFactory = (java.util.function.Function<Context, android.view.View>) made;
                node.viewBinder = update::invoke;
            }
        };
        LayoutPolicy.openNode(composer, null, Decor.materialize(composer, modifier.then(element)));
        composer.end(true);
    }

    /** CoroutineScope.launch(context, start, block); mask bits mark context (1) and start (2) as defaulted. */
    public static CoroutineBase launch(CoroutineScopeArg scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineBase.launch(scope, (mask & 1) != 0 ? null : context, (mask & 2) != 0 ? null : start, block);
    }

    /**
     * The Result passed on to a continuation for a coroutine's final state. CoroutineBase already
     * keeps that state as a kotlin Result value (the value, or a Result failure), so it passes as is.
     */
    public static Object toResult(Object state) {
        return state;
    }

    /**
     * withContext(dispatcher) { task } as the Kotlin code calls it without a continuation: the
     * suspend task runs on the dispatcher (in place when already off the main thread) and the
     * caller waits for its result; a failure is rethrown.
     */
    public static Object runOn(Object dispatcher, Object task) {
        Function2 block = (Function2) task;
        CoroutineContext context = (CoroutineContext) dispatcher;
        java.util.concurrent.CompletableFuture<Object> done = new java.util.concurrent.CompletableFuture<>();
        kotlin.coroutines.Continuation<Object> completion = new kotlin.coroutines.Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                if (result instanceof kotlin.Result.Failure failure) {
                    done.completeExceptionally(failure.exception);
                } else {
                    done.complete(result);
                }
            }
        };
        Runnable run = () -> {
            try {
                Object value = block.invoke(new ContextScope(context), completion);
                if (value != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    done.complete(value);
                }
            } catch (Throwable t) {
                done.completeExceptionally(t);
            }
        };
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper() && dispatcher instanceof CoroutineDispatcher d) {
            d.dispatch(context, run);
        } else {
            run.run();
        }
        try {
            return done.get();
        } catch (java.util.concurrent.ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException r) {
                throw r;
            }
            if (cause instanceof Error err) {
                throw err;
            }
            throw Launcher.<RuntimeException>rethrow(cause);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** withContext rethrows a checked failure as it is, not wrapped. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
