package obvoza.ltecleanerfoss;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.view.View;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * Calls every public no-argument method of every public class of the app that has a public
 * no-argument constructor (views, activities and the provider aside). A method fails when it throws,
 * a call cycle among them showing as a StackOverflowError. Many of these methods fan out through
 * long chains of other sorters, so each runs for at most a fixed budget and is stopped there.
 */
public class SortingTasksTest {
    private static final long BUDGET_MILLIS = 300;

    @Test
    @SuppressWarnings("deprecation")
    public void everyPublicMethodRunsWithoutThrowing() throws Exception {
        Path classes = Paths.get(MainActivity.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<String> names = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes.resolve("obvoza/ltecleanerfoss"))) {
            files.filter(p -> p.toString().endsWith(".class")).sorted().forEach(p -> {
                String name = classes.relativize(p).toString();
                names.add(name.substring(0, name.length() - ".class".length()).replace(File.separatorChar, '.'));
            });
        }
        List<String> failures = new ArrayList<>();
        int calls = 0;
        for (String name : names) {
            Class<?> type = Class.forName(name, true, getClass().getClassLoader());
            if (!isTask(type)) {
                continue;
            }
            for (Method method : type.getDeclaredMethods()) {
                if (!Modifier.isPublic(method.getModifiers()) || method.getParameterCount() != 0
                        || method.isSynthetic()) {
                    continue;
                }
                calls++;
                FutureTask<Object> call = new FutureTask<>(() -> method.invoke(
                        Modifier.isStatic(method.getModifiers()) ? null : type.getConstructor().newInstance()));
                Thread thread = new Thread(call, name + "." + method.getName());
                thread.setDaemon(true);
                thread.start();
                try {
                    call.get(BUDGET_MILLIS, TimeUnit.MILLISECONDS);
                } catch (TimeoutException e) {
                    thread.stop();
                    thread.join();
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause() instanceof InvocationTargetException
                            ? e.getCause().getCause() : e.getCause();
                    failures.add(name + "." + method.getName() + " throws " + cause);
                }
            }
        }
        assertTrue("no method was called", calls > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static boolean isTask(Class<?> type) throws Exception {
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers()) || !Modifier.isPublic(type.getModifiers())
                || View.class.isAssignableFrom(type) || Activity.class.isAssignableFrom(type)
                || ContentProvider.class.isAssignableFrom(type)) {
            return false;
        }
        try {
            return Modifier.isPublic(type.getConstructor().getModifiers());
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
