package com.github.tvbox.osc.parse;

/**
 * The outcome of a parse, handed on to the job's listener.
 */
public class Result {
}
