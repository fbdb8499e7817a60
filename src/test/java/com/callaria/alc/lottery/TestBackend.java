package com.callaria.alc.lottery;

import org.junit.rules.ExternalResource;

import stub.backend.StubBackend;

/**
 * Runs the stand-in backend on the port the shipped environment config names (or -Dbackend.port),
 * fresh for each test.
 */
public class TestBackend extends ExternalResource {

    public static final int PORT = Integer.getInteger("backend.port", 8080);

    public StubBackend server;

    @Override
    protected void before() throws Throwable {
        server = StubBackend.start(PORT);
    }

    @Override
    protected void after() {
        try {
            AppStart.leaveAll();
        } finally {
            server.stop();
        }
    }
}
