package com.lorretec;

import com.github.tvbox.osc.parse.ParseJobNew;
import com.github.tvbox.osc.parse.Result;

/**
 * One Runnable for the parse job's deferred steps. kind picks the step, and first and second are
 * cast to that step's argument types at run time.
 */
public final class ParseRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ParseRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 5:
                // Hands the result to the job's listener as the parsed outcome.
                ((ParseJobNew) this.first).listener.accept((Result) this.second);
                return;
        }
    }
}
