package com.github.tvbox.osc.parse;

import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

/**
 * A parse job: its steps run on executor, and listener hears the outcome, the parsed Result or null
 * when parsing failed.
 */
public class ParseJobNew {
    public final ExecutorService executor;
    public final Consumer<Result> listener;

    public ParseJobNew(ExecutorService executor, Consumer<Result> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onParseFailed() {
        listener.accept(null);
    }
}
