package com.norrira.protocol.publish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.security.KeyPair;

import org.bouncycastle.asn1.x509.Certificate;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests UIDDownload against an embedded LDAP directory. The directory holds a user entry with its
 * certificate, a CA entry with an IRL and a CA certificate, a child entry cn=5 with a second IRL,
 * and an empty pkiCA entry. Downloads are checked by DN, by LDAP URL and by IRL number, as raw
 * bytes, ASN.1 objects, beans and Java-serialized CTIDRL data. Further tests cover connection
 * cleanup, the running check, TestPublish.main, and the inputs that end in NullPointerException.
 */
public class LdapDownloadTest {
	static final String USER_DN = "CN=caozuoyuanone,UID=20170926153723409017116862567706,OU=12345678,DC=publisher,DC=example,C=cn";
	static final String CA_DN = "cn=ca,dc=example,c=cn";

	private static TestDirectory directory;
	private static byte[] userCert;
	private static byte[] caCert;
	private static byte[] crl;
	private static byte[] crl5;

	private final IUIDDownload download = new UIDDownload();

	@BeforeClass
	public static void start() throws Exception {
		directory = new TestDirectory();
		KeyPair ca = Sm2Pki.keyPair();
		// The subject's CN and OU match the user entry's DN; TestPublish.main must print this
		// certificate's issuer and subject.
		userCert = Sm2Pki.certificate("CN=caozuoyuanone,OU=12345678", Sm2Pki.keyPair().getPublic(), ca.getPrivate(),
				11, null).getEncoded();
		caCert = Sm2Pki.certificate("CN=ca", ca.getPublic(), ca.getPrivate(), 1, null).getEncoded();
		crl = Sm2Pki.crl(ca.getPrivate(), null, 11).getEncoded();
		// Lists serials 12 and 13, unlike crl, which lists 11, so a test can tell which IRL it
		// got.
		crl5 = Sm2Pki.crl(ca.getPrivate(), null, 12, 13).getEncoded();
		// Every parent of USER_DN is added before its children, because an LDAP directory rejects
		// an entry whose parent is missing.
		directory.add("dc=example,c=cn", false, null, null);
		directory.add("dc=publisher,dc=example,c=cn", false, null, null);
		directory.add("ou=12345678,dc=publisher,dc=example,c=cn", false, null, null);
		directory.add("uid=20170926153723409017116862567706,ou=12345678,dc=publisher,dc=example,c=cn", false, null, null);
		directory.add(USER_DN, false, "userCertificate;binary", userCert);
		directory.add(CA_DN, true, "certificateRevocationList;binary", crl);
		// The CA certificate is added to the existing CA entry by an LDIF modify; the double colon
		// marks a base64 value.
		directory.server.modify("dn: " + CA_DN, "changetype: modify", "add: cACertificate;binary",
				"cACertificate;binary:: " + java.util.Base64.getEncoder().encodeToString(caCert));
		// IRL number 5 lives in the child entry cn=5 under the CA entry.
		directory.add("cn=5," + CA_DN, true, "certificateRevocationList;binary", crl5);
		// pkiCA entry with no IRL attribute, used for the case of error 0 with no IRL.
		directory.add("cn=empty,dc=example,c=cn", true, null, null);
	}

	@AfterClass
	public static void stop() {
		directory.stop();
	}

	@Before
	public void useDirectory() {
		// reportsWhetherLdapIsRunning points the downloader at a closed port, and
		// errorPathsThrowNullPointerException clears the stored address, so the server is set
		// again before each test.
		download.setLdapServerPort("127.0.0.1", String.valueOf(directory.port()));
	}

	/**
	 * CTIDRL downloads return Java-serialized data; this reads the data back so it can be compared
	 * with the raw IRL.
	 */
	private static Object deserialize(byte[] bytes) throws Exception {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
			return in.readObject();
		}
	}

	private static int freePort() throws Exception {
		// The port is released on return, so nothing is expected to listen on it.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	@Test
	public void downloadsByDn() throws Exception {
		assertArrayEquals(userCert, download.downloadUIDASN1(USER_DN).getEncoded());
		assertArrayEquals(userCert, download.downloadUID(USER_DN));
		assertArrayEquals(caCert, download.downloadCAUIDASN1(CA_DN).getEncoded());
		assertArrayEquals(caCert, download.downloadCAUID(CA_DN));
		assertArrayEquals(crl, download.downloadIRLASN1(CA_DN).getEncoded());
		assertArrayEquals(crl, download.downloadIRL(CA_DN));
		// A DN with no entry gives null rather than an exception.
		assertNull(download.downloadUID("cn=nobody,dc=example,c=cn"));
	}

	@Test
	public void downloadsByLdapUrl() throws Exception {
		assertArrayEquals(userCert, download.downloadUIDByLdapUrl(directory.url(USER_DN)));
		assertArrayEquals(caCert, download.downloadCAUIDByLdapUrl(directory.url(CA_DN)));
		assertArrayEquals(crl, download.downloadIRLByLdapUrl(directory.url(CA_DN)));
		assertArrayEquals(crl5, download.downloadIRLByLdapUrlAndIRLNO(directory.url(CA_DN), "5"));
	}

	@Test
	public void downloadsIrlBean() throws Exception {
		IRLDownloadBean bean = download.downloadIRLBeanByLdapUrl(directory.url(CA_DN));
		assertEquals(0, bean.getError());
		assertArrayEquals(crl, bean.getIrl());
		// An entry without an IRL gives error 0 and a null IRL, while a missing entry gives error
		// 1.
		bean = download.downloadIRLBeanByLdapUrl(directory.url("cn=empty,dc=example,c=cn"));
		assertEquals(0, bean.getError());
		assertNull(bean.getIrl());
		assertEquals(1, download.downloadIRLBeanByLdapUrl(directory.url("cn=missing,dc=example,c=cn")).getError());
	}

	@Test
	public void downloadsCloseTheirConnection() throws Exception {
		// The directory's open-connection count must be the same after a download as before it.
		// This holds both for a direct DN download and for the bean download of an entry without
		// an IRL.
		int before = directory.openConnections(0);
		assertArrayEquals(userCert, download.downloadUID(USER_DN));
		assertEquals(before, directory.openConnections(before));
		assertEquals(0, download.downloadIRLBeanByLdapUrl(directory.url("cn=empty,dc=example,c=cn")).getError());
		assertEquals(before, directory.openConnections(before));
	}

	@Test
	public void downloadsCtidrl() throws Exception {
		// downloadCTIDRL returns serialized bytes, while downloadCTIDRLObj returns the IRL bytes
		// themselves.
		assertArrayEquals(crl, (byte[]) deserialize(download.downloadCTIDRL(CA_DN)));
		assertArrayEquals(crl, (byte[]) download.downloadCTIDRLObj(CA_DN));
		CTIDRLDownloadBean bean = download.downloadCTIDRLByLdapUrlAndNO(directory.url(CA_DN), "5");
		assertEquals(0, bean.getError());
		assertArrayEquals(crl5, (byte[]) deserialize(bean.getCtidrl()));
	}

	@Test
	public void reportsWhetherLdapIsRunning() throws Exception {
		assertTrue(download.isLdapRunning());
		download.setLdapServerPort("127.0.0.1", String.valueOf(freePort()));
		assertFalse(download.isLdapRunning());
	}

	@Test
	public void testPublishMainPrintsIssuerAndSubject() throws Exception {
		// TestPublish.main is pointed at the embedded directory through these system properties.
		// Its output must be exactly the user certificate's issuer and subject, one per line.
		System.setProperty("ldap.host", "127.0.0.1");
		System.setProperty("ldap.port", String.valueOf(directory.port()));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			TestPublish.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		Certificate cert = Certificate.getInstance(userCert);
		assertEquals(cert.getIssuer() + System.lineSeparator() + cert.getSubject() + System.lineSeparator(),
				printed.toString());
	}

	@Test
	public void errorPathsThrowNullPointerException() throws Exception {
		try {
			// An LDAP URL with no DN after the port ends in NullPointerException.
			download.downloadUIDByLdapUrl("ldap://127.0.0.1:" + directory.port());
			fail("url without dn");
		} catch (NullPointerException expected) {
		}
		try {
			// An empty IRL number also ends in NullPointerException.
			download.downloadIRLByLdapUrlAndIRLNO(directory.url(CA_DN), "");
			fail("empty irl number");
		} catch (NullPointerException expected) {
		}
		// Sets the private static address field of LdapServerAddress to null by reflection, so
		// that a download with no server set can be tried; the @Before method sets the server
		// again for the next test.
		Field address = LdapServerAddress.class.getDeclaredField("address");
		address.setAccessible(true);
		address.set(null, null);
		try {
			download.downloadUIDASN1(USER_DN);
			fail("no server set");
		} catch (NullPointerException expected) {
		}
	}
}
