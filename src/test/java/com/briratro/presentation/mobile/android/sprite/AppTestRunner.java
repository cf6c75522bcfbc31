package com.briratro.presentation.mobile.android.sprite;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import stubgoogle.FleetPlacesGeocoder;
import stubgoogle.MapDrawsNothing;

/**
 * Starts the app as a device does: the manifest's content providers (the androidx.startup
 * initializers) run before the Application, an Android keystore is there for the login
 * library's encrypted preferences, process-wide analytics starts unstarted, and the SAX parser
 * reports element names as Android's does.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** Every screen meets the stand-ins for Google's map and geocoder (stubs/google), in the tests as in the start. */
    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        return new Class<?>[]{MapDrawsNothing.class, FleetPlacesGeocoder.class};
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // The keystore provider's classes must be the sandbox's, as the app's are.
        Class<?> keyStore = bootstrappedMethod.getDeclaringClass().getClassLoader()
                .loadClass("com.telmera.vzcauth.FakeAndroidKeyStore");
        Object companion = keyStore.getField("Companion").get(null);
        companion.getClass().getMethod("install").invoke(companion);
        // Analytics is a process singleton that an earlier test may have started; a new process
        // starts with none.
        Class<?> analytics = keyStore.getClassLoader().loadClass("com.telmera.analyticscore.VZCAnalytics");
        Object analyticsCompanion = analytics.getField("Companion").get(null);
        Object instance = analyticsCompanion.getClass().getMethod("getInstance").invoke(analyticsCompanion);
        Field providers = analytics.getDeclaredField("providers");
        providers.setAccessible(true);
        ((List<?>) providers.get(instance)).clear();
        // So is the app's data manager, which keeps the stores of the application it first met.
        Field dataManager = keyStore.getClassLoader()
                .loadClass("com.briratro.presentation.mobile.android.sprite.DataManager").getDeclaredField("instance");
        dataManager.setAccessible(true);
        dataManager.set(null, null);
        // Android's default SAX parser is namespace-aware, so it reports each element's local name (the app's entity
        // store matches on it); the host's default reports none.
        System.setProperty(SAXParserFactory.class.getName(), AndroidSaxParserFactory.class.getName());
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** The host's SAX parser factory, namespace-aware unless told otherwise, as Android's is. */
    public static class AndroidSaxParserFactory extends SAXParserFactory {

        private final SAXParserFactory host = SAXParserFactory.newDefaultInstance();

        public AndroidSaxParserFactory() {
            setNamespaceAware(true);
        }

        @Override
        public SAXParser newSAXParser() throws ParserConfigurationException, SAXException {
            host.setNamespaceAware(isNamespaceAware());
            return host.newSAXParser();
        }

        @Override
        public void setFeature(String name, boolean value)
                throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
            host.setFeature(name, value);
        }

        @Override
        public boolean getFeature(String name)
                throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
            return host.getFeature(name);
        }
    }
}
