package com.norrira.protocol.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.security.KeyPair;

import org.bouncycastle.asn1.x509.Certificate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Checks IrlUtils.checkCertStatusByIrl against an embedded LDAP directory. Each test stores an IRL
 * under its own entry and issues a certificate whose CRL point is that entry's URL. It expects 0
 * when the serial is not listed, 2 when it is listed, and 1 when the IRL does not verify under the
 * PKM certificate. The CA key pair signs the certificates and IRLs, and the PKM certificate
 * carries that same key.
 */
public class IrlUtilsTest {
	private static TestDirectory directory;
	private static KeyPair ca;
	private static Certificate pkm;

	@BeforeClass
	public static void start() throws Exception {
		directory = new TestDirectory();
		// Parent of every test entry; it must exist before any child entry can be added.
		directory.add("dc=irl,c=cn", false, null, null);
		ca = Sm2Pki.keyPair();
		// Self-signed with the CA key, so IRLs signed by the CA verify under this certificate.
		pkm = Sm2Pki.certificate("CN=pkm", ca.getPublic(), ca.getPrivate(), 1, null);
	}

	@AfterClass
	public static void stop() {
		directory.stop();
	}

	/** Stores irl under a pkiCA entry named cn and gives a certificate of serial whose CRL point names it. */
	private static Certificate certUnder(String cn, long serial, byte[] irl) throws Exception {
		String dn = "cn=" + cn + ",dc=irl,c=cn";
		directory.add(dn, true, "certificateRevocationList;binary", irl);
		return Sm2Pki.certificate("CN=holder", Sm2Pki.keyPair().getPublic(), ca.getPrivate(), serial,
				directory.url(dn));
	}

	@Test
	public void notRevokedGivesZero() throws Exception {
		// Serial 20 is checked against an IRL that lists only 21, so it is not revoked.
		Certificate cert = certUnder("clean", 20, Sm2Pki.crl(ca.getPrivate(), null, 21).getEncoded());
		assertEquals(0, IrlUtils.checkCertStatusByIrl(cert, pkm));
	}

	@Test
	public void revokedGivesTwo() throws Exception {
		// The IRL lists 31 and 30, so serial 30 is revoked.
		Certificate cert = certUnder("revoked", 30, Sm2Pki.crl(ca.getPrivate(), null, 31, 30).getEncoded());
		assertEquals(2, IrlUtils.checkCertStatusByIrl(cert, pkm));
	}

	@Test
	public void irlOfAnotherKeyGivesOne() throws Exception {
		// Signed by a fresh key that does not match the PKM certificate, so the check gives 1.
		Certificate cert = certUnder("forged", 40, Sm2Pki.crl(Sm2Pki.keyPair().getPrivate(), null).getEncoded());
		assertEquals(1, IrlUtils.checkCertStatusByIrl(cert, pkm));
	}

	@Test
	public void deltaIrlLeadsToFullIrl() throws Exception {
		// The entry's own IRL, built with 9 as its second argument, lists only 51. The IRL that
		// lists serial 50 sits under the child entry cn=9, so the result 2 shows the check
		// reaching that child entry.
		Certificate cert = certUnder("delta", 50, Sm2Pki.crl(ca.getPrivate(), 9L, 51).getEncoded());
		directory.add("cn=9,cn=delta,dc=irl,c=cn", true, "certificateRevocationList;binary",
				Sm2Pki.crl(ca.getPrivate(), null, 50).getEncoded());
		assertEquals(2, IrlUtils.checkCertStatusByIrl(cert, pkm));
	}

	@Test
	public void entryWithoutIrlGivesZero() throws Exception {
		// An entry with no IRL attribute counts as not revoked.
		assertEquals(0, IrlUtils.checkCertStatusByIrl(certUnder("empty", 60, null), pkm));
	}

	@Test
	public void mainChecksTheGivenFiles() throws Exception {
		Certificate cert = certUnder("main", 70, Sm2Pki.crl(ca.getPrivate(), null, 70).getEncoded());
		File pkmFile = File.createTempFile("pkm", ".cer");
		File certFile = File.createTempFile("cert", ".cer");
		Files.write(pkmFile.toPath(), pkm.getEncoded());
		Files.write(certFile.toPath(), cert.getEncoded());
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is captured and restored in finally. The last printed line must be the status
		// 2 for serial 70, and the whole output serves as the failure message.
		System.setOut(new PrintStream(printed, true));
		try {
			IrlUtils.main(new String[] { pkmFile.getPath(), certFile.getPath() });
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().endsWith("2" + System.lineSeparator()));
	}
}
