/*
 * Holds a shared flag and a SecurityManager slot, and prints messages to standard error with an
 * SLF4J: prefix.
 */
package com.lorretec;

public final class Slf4jBridge {
    public static boolean enabled;
    public static ClassContextManager securityManager;

    public static final void log(final String message) {
        System.err.println("SLF4J: " + message);
    }

    public static final class ClassContextManager extends SecurityManager {
        /**
         * Made public so outside callers can read the class stack.
         */
        @Override
        public final Class<?>[] getClassContext() {
            return super.getClassContext();
        }
    }
}
