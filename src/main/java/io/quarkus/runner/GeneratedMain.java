/*
 * The main class of the jar: hands the command line to Quarkus, which loads ApplicationImpl,
 * starts it and keeps the process alive until it is stopped.
 */
package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

public class GeneratedMain {

    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
