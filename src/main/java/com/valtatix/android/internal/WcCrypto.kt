/*
 * Stateless helpers on Bouncy Castle and the JDK that CoreClient and WalletKit call for keys,
 * topics, envelopes and the relay token. A session key comes from x25519KeyPair plus deriveSymKey,
 * and topicOf names the topic after that key. encrypt and decrypt turn JSON text into base64
 * envelopes and back. hex and unhex convert every key that is stored or sent.
 */
package com.valtatix.android.internal

import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.modes.ChaCha20Poly1305
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.math.ec.rfc7748.X25519
import org.bouncycastle.math.ec.rfc8032.Ed25519
import org.json.JSONObject
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

/**
 * The protocol's cryptography: X25519 key agreement, HKDF-SHA256 topic keys, ChaCha20-Poly1305
 * envelopes (type 0: type byte, 12-byte IV, sealed box; base64) and the relay's did:key JWT.
 */
internal object WcCrypto {
    /**
     * A single SecureRandom serves IVs, seeds and key pairs.
     */
    private val random = SecureRandom()

    fun randomBytes(size: Int): ByteArray = ByteArray(size).also { random.nextBytes(it) }

    fun sha256(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)

    /**
     * Writes two lower-case characters per byte; an empty array gives an empty string.
     */
    fun hex(data: ByteArray): String = data.joinToString("") { "%02x".format(it) }

    /**
     * Accepts an optional 0x prefix. An odd length throws IllegalArgumentException and a non-hex
     * pair throws NumberFormatException; "ff" becomes byte -1, because toByte wraps 255.
     */
    fun unhex(text: String): ByteArray {
        val clean = text.removePrefix("0x")
        require(clean.length % 2 == 0) { "Odd hex length" }
        return ByteArray(clean.length / 2) { clean.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }

    /** Returns (privateKey, publicKey), 32 bytes each. */
    fun x25519KeyPair(): Pair<ByteArray, ByteArray> {
        val privateKey = ByteArray(X25519.SCALAR_SIZE)
        X25519.generatePrivateKey(random, privateKey)
        val publicKey = ByteArray(X25519.POINT_SIZE)
        X25519.generatePublicKey(privateKey, 0, publicKey, 0)
        return privateKey to publicKey
    }

    /** The symmetric key two peers share: HKDF-SHA256 over their X25519 secret. */
    fun deriveSymKey(privateKey: ByteArray, peerPublicKey: ByteArray): ByteArray {
        val shared = ByteArray(X25519.POINT_SIZE)
        // A rejected agreement throws IllegalStateException.
        check(X25519.calculateAgreement(privateKey, 0, peerPublicKey, 0, shared, 0)) { "Invalid peer key" }
        val out = ByteArray(32)
        // HKDF runs with no salt and no info, and 32 bytes are taken from it.
        HKDFBytesGenerator(SHA256Digest()).apply { init(HKDFParameters(shared, null, null)) }
            .generateBytes(out, 0, out.size)
        return out
    }

    /** A topic is the hex SHA-256 of its symmetric key. */
    fun topicOf(symKey: ByteArray): String = hex(sha256(symKey))

    /**
     * Uses a new 12-byte IV on every call. Output is 1 + 12 + plaintext bytes + 16 tag bytes, so
     * 10 bytes of text give 39 bytes before base64.
     */
    fun encrypt(symKey: ByteArray, plaintext: String): String {
        val iv = randomBytes(12)
        val cipher = ChaCha20Poly1305().apply { init(true, AEADParameters(KeyParameter(symKey), 128, iv)) }
        val input = plaintext.toByteArray(Charsets.UTF_8)
        val sealed = ByteArray(cipher.getOutputSize(input.size))
        val length = cipher.processBytes(input, 0, input.size, sealed, 0)
        cipher.doFinal(sealed, length)
        return Base64.getEncoder().encodeToString(byteArrayOf(0) + iv + sealed)
    }

    /**
     * A wrong key or altered data fails in doFinal, which checks the tag.
     */
    fun decrypt(symKey: ByteArray, message: String): String {
        val envelope = Base64.getDecoder().decode(message)
        // Needs more than 13 bytes: the type byte plus the IV and at least one byte of sealed
        // data.
        require(envelope.size > 13 && envelope[0].toInt() == 0) { "Unsupported envelope type" }
        val iv = envelope.copyOfRange(1, 13)
        val sealed = envelope.copyOfRange(13, envelope.size)
        val cipher = ChaCha20Poly1305().apply { init(false, AEADParameters(KeyParameter(symKey), 128, iv)) }
        val plain = ByteArray(cipher.getOutputSize(sealed.size))
        val length = cipher.processBytes(sealed, 0, sealed.size, plain, 0)
        // The length counts only the bytes actually written, so the string never includes padding.
        val total = length + cipher.doFinal(plain, length)
        return String(plain, 0, total, Charsets.UTF_8)
    }

    /** The relay's auth token: an EdDSA JWT whose issuer is the client's did:key. */
    fun relayJwt(clientSeed: ByteArray, audience: String, nowSeconds: Long): String {
        // The seed is used as the Ed25519 private key; its public key forms the issuer.
        val publicKey = ByteArray(Ed25519.PUBLIC_KEY_SIZE)
        Ed25519.generatePublicKey(clientSeed, 0, publicKey, 0)
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val header = JSONObject().put("alg", "EdDSA").put("typ", "JWT")
        // sub is random for each token, and exp is 24 × 60 × 60 = 86,400 seconds after iat.
        val payload = JSONObject()
            .put("iss", "did:key:z" + base58(byteArrayOf(0xed.toByte(), 0x01) + publicKey))
            .put("sub", hex(randomBytes(32)))
            .put("aud", audience)
            .put("iat", nowSeconds)
            .put("exp", nowSeconds + 24 * 60 * 60)
        // The signed text is the base64url header and payload, without padding, joined by a dot.
        val signingInput = b64.encodeToString(header.toString().toByteArray()) + "." +
            b64.encodeToString(payload.toString().toByteArray())
        val data = signingInput.toByteArray(Charsets.US_ASCII)
        val signature = ByteArray(Ed25519.SIGNATURE_SIZE)
        Ed25519.sign(clientSeed, 0, data, 0, data.size, signature, 0)
        return signingInput + "." + b64.encodeToString(signature)
    }

    private const val BASE58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

    /**
     * Digits come out least significant first and are reversed at the end. Each leading zero byte
     * adds a '1', because the number drops it. For example, [0, 58] gives 58 = 1·58 + 0, so the
     * digits are '1' then '2', and the zero byte adds another '1', for "121". An empty array gives
     * "".
     */
    fun base58(data: ByteArray): String {
        var number = BigInteger(1, data)
        val out = StringBuilder()
        val base = BigInteger.valueOf(58)
        while (number.signum() > 0) {
            val (quotient, remainder) = number.divideAndRemainder(base)
            out.append(BASE58[remainder.toInt()])
            number = quotient
        }
        data.takeWhile { it.toInt() == 0 }.forEach { _ -> out.append('1') }
        return out.reverse().toString()
    }
}
