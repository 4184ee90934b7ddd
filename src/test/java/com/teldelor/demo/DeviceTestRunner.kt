package com.teldelor.demo

import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.robolectric.RobolectricTestRunner

/**
 * Stand-in for the device: Robolectric's JVM has no "AndroidKeyStore" provider, which the
 * application asks for at start. This runner registers a plain one (AES keys from the JVM's own
 * provider) before any test runs, so the app's own start code runs unchanged.
 */
class DeviceTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    class AndroidKeyStore : Provider("AndroidKeyStore", "1.0", "device stand-in for tests") {
        init {
            put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
        }
    }

    class AesKeyGenerator : KeyGeneratorSpi() {
        private val generator = KeyGenerator.getInstance("AES").apply { init(256) }
        override fun engineInit(random: SecureRandom?) = generator.init(256, random)
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) = generator.init(256, random)
        override fun engineInit(keysize: Int, random: SecureRandom?) = generator.init(keysize, random)
        override fun engineGenerateKey(): SecretKey = generator.generateKey()
    }

    companion object {
        init {
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStore())
        }
    }
}
