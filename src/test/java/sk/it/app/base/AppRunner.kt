package sk.it.app.base

import androidkeystore.AndroidKeyStoreProvider
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/** Android's part before the app starts: the AndroidKeyStore that Robolectric lacks, and trust in the stub server's TLS certificate. */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        sandbox.bootstrappedClass<Any>(AndroidKeyStoreProvider::class.java).getMethod("install").invoke(null)
        sandbox.bootstrappedClass<Any>(AppHarness::class.java).getMethod("trustStubServers").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

