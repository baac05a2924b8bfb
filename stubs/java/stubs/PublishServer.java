package stubs;

import com.norrira.protocol.publish.asn1.PkixIssue;
import com.norrira.protocol.publish.asn1.PkixIssueResponse;
import com.norrira.protocol.publish.asn1.TBSISSUE;
import com.norrira.protocol.publish.asn1.TBSISSUEResponse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Security;
import java.security.spec.ECGenParameterSpec;
import java.util.Date;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Stand-in for the publish server (not the real server). It listens on 127.0.0.1, reads each
 * POSTed PkixIssue with the project's asn1 classes and answers a PkixIssueResponse carrying the
 * posted transNonce and a status (0 when the body reads as a PkixIssue, 2 when it does not),
 * signed SM3withSM2 with an SM2 key of its own. Its certificate is written to a file, so that
 * a caller's PublishContentVerifier can check the answers.
 *
 * Run: mvn -q test-compile exec:java -Dexec.mainClass=stubs.PublishServer -Dexec.classpathScope=test
 *      -Dpublish.port=8099 -Dpublish.cert=target/publish-server.cer
 */
public class PublishServer {

	private final HttpServer server;

	private final KeyPair keyPair;

	private final Certificate certificate;

	public PublishServer(int port, File certFile) throws Exception {
		if (Security.getProvider("BC") == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
		KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "BC");
		generator.initialize(new ECGenParameterSpec("sm2p256v1"));
		keyPair = generator.generateKeyPair();
		X500Name name = new X500Name("CN=publish stand-in");
		Date now = new Date();
		certificate = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now.getTime()), now,
				new Date(now.getTime() + 24L * 3600 * 1000), name, keyPair.getPublic())
				.build(signer()).toASN1Structure();
		Files.write(certFile.toPath(), certificate.getEncoded());

		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public Certificate getCertificate() {
		return certificate;
	}

	public void stop() {
		server.stop(0);
	}

	private ContentSigner signer() throws Exception {
		return new JcaContentSignerBuilder("SM3withSM2").setProvider("BC").build(keyPair.getPrivate());
	}

	private void handle(HttpExchange exchange) throws IOException {
		byte[] body = readAll(exchange.getRequestBody());
		ASN1OctetString nonce = new DEROctetString(new byte[0]);
		int status = 2;
		try {
			TBSISSUE tbs = PkixIssue.getInstance(ASN1Primitive.fromByteArray(body)).getPkixIssueInfo();
			// 读出全部内容, 内容无法解析时同样拒绝
			tbs.getCert();
			tbs.getCertStatus();
			tbs.getmCRL();
			if (tbs.getTransNonce() != null) {
				nonce = tbs.getTransNonce();
				status = 0;
			}
		} catch (Exception e) {
			status = 2;
		}
		byte[] answer;
		try {
			TBSISSUEResponse tbsResponse = new TBSISSUEResponse(nonce, new ASN1Integer(status));
			ContentSigner signer = signer();
			try (OutputStream out = signer.getOutputStream()) {
				out.write(tbsResponse.getEncoded());
			}
			answer = new PkixIssueResponse(tbsResponse, signer.getAlgorithmIdentifier(),
					new DERBitString(signer.getSignature())).getEncoded();
		} catch (Exception e) {
			throw new IOException(e);
		}
		exchange.sendResponseHeaders(200, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			bytes.write(buf, 0, n);
		}
		return bytes.toByteArray();
	}

	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(System.getProperty("publish.port", "8099"));
		File certFile = new File(System.getProperty("publish.cert", "target/publish-server.cer"));
		PublishServer server = new PublishServer(port, certFile);
		System.out.println("publish stand-in on http://127.0.0.1:" + server.getPort() + "/publish, certificate "
				+ certFile);
	}
}
