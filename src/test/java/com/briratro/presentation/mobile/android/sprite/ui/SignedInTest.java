package com.briratro.presentation.mobile.android.sprite.ui;

import com.briratro.presentation.mobile.android.sprite.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;

import stubserver.FleetServer;

/** Test base: the fleet stand-in up for the class, and each test signed in to it, then signed out. */
@RunWith(AppTestRunner.class)
public abstract class SignedInTest {

    protected static FleetServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SignedInFleet.startServer();
    }

    @After
    public void signOut() {
        SignedInFleet.signOut();
    }

    @Before
    public void signIn() throws Exception {
        SignedInFleet.signIn(server);
    }
}
