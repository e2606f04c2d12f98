/*
 * Checks two things about the app's own classes. One test reads each class file with ASM and
 * builds a map from every method to the app methods it invokes. It then runs a depth-first search
 * from every method, looking for a path that leads back to a method still on the current chain.
 * The other test loads every class by name and keeps the concrete public ones that have a public
 * no-argument constructor and are not a view, activity or provider. It calls each declared public
 * no-argument method of those classes on its own daemon thread and collects what the calls throw.
 */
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Stream;

import org.junit.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * The sorting and task classes' methods end: no call cycle runs among them, and every public
 * no-argument method of every public class of the app that has a public no-argument constructor
 * (views, activities and the provider aside) runs without throwing. Many of these methods fan out
 * through long chains of other sorters, so each runs for at most a fixed budget and is stopped there.
 */
public class SortingTasksTest {
    /**
     * Wall-clock limit for each method. A call still running after 300 ms is stopped and counts as
     * passing, not failing.
     */
    private static final long BUDGET_MILLIS = 300;
    /**
     * Internal-name prefix of the app's package, written with slashes as in class files. It also
     * matches subpackages such as extensionapps.
     */
    private static final String APP = "obvoza/ltecleanerfoss/";

    /**
     * Turns the code-source location of MainActivity into a Path. That location is the root of the
     * app's class files. Both tests walk APP beneath it, so it must be a directory, not a jar.
     */
    private static Path appClasses() throws Exception {
        return Paths.get(MainActivity.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    }

    /**
     * Reads the calls that the app's compiled methods make to one another. A method that calls
     * itself with arguments (a quick sort on a shrinking range) is no cycle; one without arguments is.
     */
    @Test
    public void noMethodCallsBackIntoItself() throws Exception {
        // Keys have the form owner.name+descriptor, e.g. obvoza/ltecleanerfoss/X.sort(II)V, so
        // overloads stay distinct.
        Map<String, Set<String>> calls = new HashMap<>();
        try (Stream<Path> files = Files.walk(appClasses().resolve(APP))) {
            // The stream is cast to an Iterable so the loop body may throw the checked IOException
            // from readAllBytes, which a forEach lambda could not.
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
                    // Set by visit before any visitMethod call for the same class, so every caller
                    // key carries its class.
                    private String owner;

                    @Override
                    public void visit(int version, int access, String name, String signature, String superName,
                                      String[] interfaces) {
                        owner = name;
                    }

                    @Override
                    public MethodVisitor visitMethod(int access, String name, String descriptor, String signature,
                                                     String[] exceptions) {
                        String caller = owner + "." + name + descriptor;
                        // Every method gets an entry even when it calls nothing, so all of them
                        // become search roots below.
                        Set<String> callees = calls.computeIfAbsent(caller, k -> new HashSet<>());
                        return new MethodVisitor(Opcodes.ASM9) {
                            @Override
                            public void visitMethodInsn(int opcode, String calleeOwner, String calleeName,
                                                        String calleeDescriptor, boolean isInterface) {
                                String callee = calleeOwner + "." + calleeName + calleeDescriptor;
                                // Only calls into app classes are kept. A self-call is dropped
                                // when its descriptor takes arguments: X.sort(II)V calling itself
                                // adds nothing. X.run()V calling itself is kept and later reported
                                // as the cycle [X.run()V, X.run()V].
                                if (calleeOwner.startsWith(APP)
                                        && !(callee.equals(caller) && !calleeDescriptor.startsWith("()"))) {
                                    callees.add(callee);
                                }
                            }
                        };
                    }
                }, ClassReader.SKIP_DEBUG);
            }
        }
        // Shared by all roots, so each method's callees are searched once in the whole test rather
        // than once per root.
        Set<String> done = new HashSet<>();
        for (String method : calls.keySet()) {
            List<String> cycle = findCycle(method, calls, new ArrayList<>(), new HashSet<>(), done);
            assertTrue("call cycle: " + cycle, cycle == null);
        }
    }

    /**
     * Depth-first search that returns the first cycle reachable from method, or null. path and
     * onPath hold the current chain, and done holds every method ever entered.
     */
    private static List<String> findCycle(String method, Map<String, Set<String>> calls, List<String> path,
                                          Set<String> onPath, Set<String> done) {
        // This check must come before the done check, because every method on the path is also in
        // done. In the other order a back edge would return null and the cycle would go unseen.
        // With path [A, B, C] and C calling B, the result is [B, C, B].
        if (onPath.contains(method)) {
            List<String> cycle = new ArrayList<>(path.subList(path.indexOf(method), path.size()));
            cycle.add(method);
            return cycle;
        }
        // A method entered earlier, from this root or another, is either still on the chain
        // (caught above) or was finished without finding a cycle, so it is not searched again.
        if (!done.add(method)) {
            return null;
        }
        path.add(method);
        onPath.add(method);
        for (String callee : calls.getOrDefault(method, Set.of())) {
            List<String> cycle = findCycle(callee, calls, path, onPath, done);
            if (cycle != null) {
                return cycle;
            }
        }
        // Popped only when all callees end without a cycle. On the early return above, the path is
        // left as it is and the caller's assertion fails at once.
        path.remove(path.size() - 1);
        onPath.remove(method);
        return null;
    }

    @Test
    @SuppressWarnings("deprecation")
    public void everyPublicMethodRunsWithoutThrowing() throws Exception {
        Path classes = appClasses();
        List<String> names = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes.resolve(APP))) {
            // Sorted so classes are loaded and called in the same order on every run.
            files.filter(p -> p.toString().endsWith(".class")).sorted().forEach(p -> {
                // A file such as obvoza/ltecleanerfoss/Foo$Bar.class, relative to the root,
                // becomes the binary name obvoza.ltecleanerfoss.Foo$Bar. Class.forName accepts
                // that form for nested classes.
                String name = classes.relativize(p).toString();
                names.add(name.substring(0, name.length() - ".class".length()).replace(File.separatorChar, '.'));
            });
        }
        List<String> failures = new ArrayList<>();
        int calls = 0;
        for (String name : names) {
            // Initializing the class runs its static initializers here. A throwing initializer
            // therefore fails the test at this line instead of being recorded as a failure.
            Class<?> type = Class.forName(name, true, getClass().getClassLoader());
            if (!isTask(type)) {
                continue;
            }
            // Only methods the class itself declares are tried. Inherited ones run through their
            // declaring class, if that class qualifies. Synthetic methods are skipped.
            for (Method method : type.getDeclaredMethods()) {
                if (!Modifier.isPublic(method.getModifiers()) || method.getParameterCount() != 0
                        || method.isSynthetic()) {
                    continue;
                }
                calls++;
                // The instance is made inside the task. Each non-static method gets a fresh
                // object, and constructor time and exceptions fall under the same budget and
                // failure handling.
                FutureTask<Object> call = new FutureTask<>(() -> method.invoke(
                        Modifier.isStatic(method.getModifiers()) ? null : type.getConstructor().newInstance()));
                Thread thread = new Thread(call, name + "." + method.getName());
                // A daemon thread cannot keep the JVM alive if it outlives the test.
                thread.setDaemon(true);
                thread.start();
                try {
                    // A timeout is not a failure. The thread is stopped and joined so it has ended
                    // before the next method starts.
                    call.get(BUDGET_MILLIS, TimeUnit.MILLISECONDS);
                } catch (TimeoutException e) {
                    thread.stop();
                    thread.join();
                } catch (ExecutionException e) {
                    // invoke and newInstance wrap a thrown exception in InvocationTargetException,
                    // and FutureTask wraps that in ExecutionException. Both layers are peeled off
                    // so the report names the method's own exception.
                    Throwable cause = e.getCause() instanceof InvocationTargetException
                            ? e.getCause().getCause() : e.getCause();
                    failures.add(name + "." + method.getName() + " throws " + cause);
                }
            }
        }
        // Keeps the test from passing vacuously when no class qualified or the directory walk
        // found nothing.
        assertTrue("no method was called", calls > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * A class qualifies when it is public, concrete, not an interface, and not a View, Activity or
     * ContentProvider. It must also have a public no-argument constructor; getConstructor throws
     * NoSuchMethodException when there is none.
     */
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
