package com.bytedance.bdtracker;

final class Exceptions {
    private Exceptions() {
    }

    /**
     * Rethrows errors the program cannot recover from (out of memory, stack overflow, broken
     * linkage), so they are never swallowed by a catch-all.
     */
    static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
