/*
 * Wraps another SSLSocketFactory so that every socket it hands out has TLS 1.2 turned on. Each
 * createSocket overload forwards to the delegate and passes the result through patch, while
 * cipher-suite queries forward unchanged. The companion's builder extension runs only on API 16 to
 * 19. It builds such a factory over an SSLContext that uses the platform's default trust manager,
 * and installs it with matching connection specs.
 */
package com.teldelor.libraries.utils.networking

import android.os.Build
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

/**
 * Enables TLS 1.2 on every socket it creates: Android 4.1 to 4.4 support TLS 1.2 but leave it off.
 */
class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        patch(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket = patch(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        patch(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket = patch(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        patch(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * The enabled protocols become exactly TLS 1.2, so older TLS versions are off on that socket;
     * a socket that is not an SSLSocket is returned untouched.
     */
    private fun patch(socket: Socket): Socket {
        (socket as? SSLSocket)?.enabledProtocols = arrayOf(TlsVersion.TLS_1_2.javaName)
        return socket
    }

    companion object {
        /**
         * On Android before 5.0 the client gets a socket factory with TLS 1.2 switched on and a
         * TLS 1.2 connection spec; on newer versions TLS 1.2 is on already and the builder is
         * returned unchanged.
         */
        fun OkHttpClient.Builder.enableTls12(): OkHttpClient.Builder {
            // JELLY_BEAN is 16 and KITKAT is 19; the range is inclusive, so API 20 and above skip
            // the block.
            if (Build.VERSION.SDK_INT in Build.VERSION_CODES.JELLY_BEAN..Build.VERSION_CODES.KITKAT) {
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory use the system's trusted certificates.
                trustManagerFactory.init(null as KeyStore?)
                // first throws if no X509TrustManager is among them.
                val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
                val sslContext = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName)
                sslContext.init(null, arrayOf(trustManager), null)
                sslSocketFactory(Tls12SocketFactory(sslContext.socketFactory), trustManager)
                val spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .build()
                // The TLS 1.2 spec is listed first; COMPATIBLE_TLS and CLEARTEXT keep other TLS
                // servers and plain http reachable.
                connectionSpecs(listOf(spec, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT))
            }
            return this
        }

        /**
         * Both functions would compile to enableTls12 taking a Builder, so this one gets a
         * different name on the JVM.
         */
        @JvmName("enableTls12On")
        fun enableTls12(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.enableTls12()
    }
}
