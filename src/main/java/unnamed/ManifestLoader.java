/*
 * Downloads files, fetches and verifies the manifest, and unpacks gzip files, all through
 * HttpURLConnection with 15 s connect and 30 s read timeouts. downloadFile reports progress and
 * checks a stop flag after each chunk of up to 64 KiB. fetchManifest calls fetchBytes twice, once
 * for the manifest and once for its .sig file, before decoding the JSON. Each public method
 * catches any Throwable and rethrows it through sneakyThrow, so checked IOExceptions reach callers
 * undeclared. Streams are closed through CloseableUtils.closeFinally, which receives the pending
 * exception when one was thrown.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Base64;
import java.util.concurrent.CancellationException;
import java.util.zip.GZIPInputStream;

/*
 * Fetches files over HTTP and the signed manifest. An interrupted download
 * is resumed with a Range request, and a finished download must match the
 * expected byte count exactly. The manifest is only parsed after its
 * detached signature verifies.
 */
public abstract class ManifestLoader {
    public static final String appJsonUrl;
    public static final String baseUrl;

    static {
        String raw = "https://updates.example/v1/manifest.json";
        // With no slash, idx is -1 and the whole string is kept; otherwise the last path segment
        // is dropped before /app.json is appended.
        int idx = raw.lastIndexOf('/');
        String sub = idx == -1 ? raw : raw.substring(0, idx);
        appJsonUrl = sub.concat("/app.json");
        // baseUrl keeps only what precedes the first /v1/ segment (scheme and host); without that
        // segment the full string is kept.
        int idx2 = raw.indexOf("/v1/");
        baseUrl = idx2 != -1 ? raw.substring(0, idx2) : raw;
    }

    /**
     * j is the expected total size; callback4 receives the running byte count from the start of
     * the file, including any resumed prefix, and action returning true aborts with
     * CancellationException.
     */
    public static void downloadFile(String str, File file, long j, Action action, UnaryFunction callback4) {
        try {
            long j2 = file.isFile() ? file.length() : 0L;
            // A local file longer than j cannot be a prefix of the target, so it is deleted and
            // the download restarts from zero.
            if (j2 > j) {
                file.delete();
                j2 = 0;
            }
            // Already complete, including j == 0 with no file present; no request is made and no
            // file is created.
            if (j2 == j) {
                return;
            }
            URLConnection openConnection = new URL(str).openConnection();
            openConnection.getClass();
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setConnectTimeout(15000);
            httpURLConnection.setReadTimeout(30000);
            // Example: with 1000 bytes on disk the header is Range: bytes=1000-.
            if (j2 > 0) {
                httpURLConnection.setRequestProperty("Range", "bytes=" + j2 + "-");
            }
            // HttpURLConnection does not decompress the body, so a compressed transfer would be
            // written as-is and its length could not match j.
            httpURLConnection.setRequestProperty("Accept-Encoding", "identity");
            try {
                long j3 = 0;
                boolean z = false;
                int responseCode = httpURLConnection.getResponseCode();
                switch (responseCode) {
                    // A 200 carries the whole body even if a Range was sent, so append stays false
                    // and the file is overwritten from offset 0.
                    case 200:
                        break;
                    case 206:
                        // Partial content: append to what is already on disk.
                        z = true;
                        j3 = j2;
                        break;
                    case 416:
                        // Range not satisfiable: start over from an empty file.
                        httpURLConnection.disconnect();
                        file.delete();
                        // After the delete the length is 0, so the retry sends no Range header.
                        downloadFile(str, file, j, action, callback4);
                        return;
                    default:
                        throw new IOException("HTTP " + responseCode + " for " + str);
                }
                // j4 counts from the file's start: j2 on a 206 resume, 0 on a full 200 body.
                long j4 = j3;
                InputStream inputStream = httpURLConnection.getInputStream();
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file, z);
                    try {
                        byte[] bArr = new byte[65536];
                        while (true) {
                            int read = inputStream.read(bArr);
                            if (read < 0) {
                                break;
                            }
                            fileOutputStream.write(bArr, 0, read);
                            j4 += read;
                            callback4.j(j4);
                            // The stop flag is checked only after a chunk is written, so the
                            // partial file stays on disk and a later call resumes from it.
                            if ((Boolean) action.a()) {
                                throw new CancellationException("download stopped");
                            }
                            // Overflow is detected after writing, so the file may already exceed
                            // j; the next call sees j2 > j and deletes it.
                            if (j4 > j) {
                                throw new IOException("download larger than advertised");
                            }
                        }
                    } catch (Throwable th) {
                        CloseableUtils.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    CloseableUtils.closeFinally(fileOutputStream, null);
                } catch (Throwable th) {
                    CloseableUtils.closeFinally(inputStream, th);
                    throw th;
                }
                CloseableUtils.closeFinally(inputStream, null);
            } finally {
                // Runs on every exit from the request, including the 416 retry path, which has
                // already disconnected once.
                httpURLConnection.disconnect();
            }
            // Catches a stream that ended early: 600 of 1000 bytes throws here, and the 600-byte
            // file is kept for a Range resume.
            if (file.length() != j) {
                throw new IOException("download incomplete: " + file.length() + " of " + j + " bytes");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Both files are downloaded in full before verification; the signature file is read as UTF-8,
     * trimmed, and Base64-decoded.
     */
    public static Manifest fetchManifest() {
        try {
            byte[] fetchBytes = fetchBytes("https://updates.example/v1/manifest.json");
            byte[] fetchBytes2 = fetchBytes("https://updates.example/v1/manifest.json.sig");
            String obj = Chars.trim(KotlinStrings.decodeUtf8(fetchBytes2)).toString();
            obj.getClass();
            boolean z = false;
            try {
                BigInteger modulus = SignatureVerifier.MODULUS;
                byte[] decode = Base64.getDecoder().decode("tKIDgn1qjMb0wilfh7aKcJsL5HYZbBYgBmax/fWI2sA=");
                decode.getClass();
                byte[] decode2 = Base64.getDecoder().decode(obj);
                decode2.getClass();
                // The fixed key is the first argument, the raw manifest bytes are the signed
                // message, and the decoded signature is the third.
                z = SignatureVerifier.verify(decode, fetchBytes, decode2);
            } catch (IllegalArgumentException unused) {
                // Malformed Base64 leaves the signature unverified.
            }
            // A failed or malformed signature stops here, before any manifest text is parsed.
            if (!z) {
                throw new ManifestVerificationException("manifest signature does not verify");
            }
            // The same bytes that were verified are decoded, so the parsed JSON is exactly the
            // signed content.
            return (Manifest) JsonFormats.instance.decodeFromString(Manifest.Companion.serializer(), KotlinStrings.decodeUtf8(fetchBytes));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Only status 200 is accepted; a 206 or any other code throws an IOException naming the
     * status, and the whole body is read into memory.
     */
    public static byte[] fetchBytes(String str) {
        try {
            URLConnection openConnection = new URL(str).openConnection();
            openConnection.getClass();
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setConnectTimeout(15000);
            httpURLConnection.setReadTimeout(30000);
            try {
                if (httpURLConnection.getResponseCode() != 200) {
                    throw new IOException("HTTP " + httpURLConnection.getResponseCode() + " for " + str);
                }
                InputStream inputStream = httpURLConnection.getInputStream();
                byte[] bytes;
                try {
                    bytes = FileUtil.readBytes(inputStream);
                } catch (Throwable th) {
                    CloseableUtils.closeFinally(inputStream, th);
                    throw th;
                }
                CloseableUtils.closeFinally(inputStream, null);
                return bytes;
            } finally {
                httpURLConnection.disconnect();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Decompresses file into file2, creating or overwriting file2, with 64 KiB buffers on both the
     * gzip stream and the copy.
     */
    public static void gunzipFile(File file, File file2) {
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            GZIPInputStream gZIPInputStream;
            try {
                // The GZIPInputStream constructor reads the gzip header and throws on a bad one;
                // the file stream is then closed here, since no wrapper owns it yet.
                gZIPInputStream = new GZIPInputStream(fileInputStream, 65536);
            } catch (Throwable th) {
                CloseableUtils.closeFinally(fileInputStream, th);
                throw th;
            }
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                try {
                    FileUtil.copyTo(gZIPInputStream, fileOutputStream, 65536);
                } catch (Throwable th) {
                    CloseableUtils.closeFinally(fileOutputStream, th);
                    throw th;
                }
                CloseableUtils.closeFinally(fileOutputStream, null);
            } catch (Throwable th) {
                CloseableUtils.closeFinally(gZIPInputStream, th);
                throw th;
            }
            // Closing the gzip stream also closes the FileInputStream beneath it.
            CloseableUtils.closeFinally(gZIPInputStream, null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so this unchecked cast passes and
        // the original throwable propagates unchanged; the method never returns, which lets
        // callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
