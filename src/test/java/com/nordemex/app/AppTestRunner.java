/*
 * A process-wide SecurityManager is installed once, when this runner class is first loaded, and it
 * lets every permission check through. It vetoes System.exit only when com.lib.common.util.AppUtil
 * is on the calling stack, by throwing ExitTrapped; exits from anywhere else go ahead. afterTest
 * then swallows a teardown failure only when ExitTrapped appears somewhere in its cause chain.
 */
package com.nordemex.app;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.security.Permission;

/**
 * Robolectric's runner for the app's tests. Robolectric ends each test with
 * Application.onTerminate, where MainApplication kills its process, and the app's exit does the
 * same: AppUtil.killProcess ends in System.exit. This runner turns that System.exit into an
 * ExitTrapped exception so that it can't end the test JVM, and lets it pass at teardown.
 */
public class AppTestRunner extends RobolectricTestRunner {

    /** Thrown in place of the app's System.exit. */
    public static class ExitTrapped extends SecurityException {
        ExitTrapped(int status) {
            super("System.exit(" + status + ") kept from ending the tests");
        }
    }

    static {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // Scans the calling thread's whole stack, so an exit reached through any depth of
                // calls below AppUtil is still caught.
                for (StackTraceElement frame : Thread.currentThread().getStackTrace()) {
                    if (frame.getClassName().equals("com.lib.common.util.AppUtil")) {
                        throw new ExitTrapped(status);
                    }
                }
            }
        });
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            super.afterTest(method, bootstrappedMethod);
        } catch (RuntimeException e) {
            // Follows getCause until it runs out; if no ExitTrapped turns up, the original
            // exception is rethrown unchanged.
            for (Throwable t = e; ; t = t.getCause()) {
                if (t == null) {
                    throw e;
                }
                // Matching by class name rather than instanceof also matches an ExitTrapped loaded
                // by another class loader.
                if (t.getClass().getName().equals(ExitTrapped.class.getName())) {
                    break;
                }
            }
        }
    }
}
