package com.norrira.protocol.cmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.gm.GMObjectIdentifiers;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.junit.Test;

/**
 * Checks the shared UkeyManage instance. Exported public keys must be SM2 keys and different on
 * each call. Formatting must set the PIN from the "ukey.pin" system property, with "12345678" used
 * when the property is unset.
 */
public class UkeyManageTest {
	private final UkeyManage ukey = UkeyManage.getInstance();

	@Test
	public void exportsFreshSm2PublicKey() {
		SubjectPublicKeyInfo first = ukey.exportPK();
		assertEquals(X9ObjectIdentifiers.id_ecPublicKey, first.getAlgorithm().getAlgorithm());
		assertEquals(GMObjectIdentifiers.sm2p256v1,
				ASN1ObjectIdentifier.getInstance(first.getAlgorithm().getParameters()));
		// Two exports in a row must give different keys.
		assertNotEquals(first, ukey.exportPK());
	}

	@Test
	public void formatSetsThePinFromTheSetting() {
		assertTrue(ukey.ukeyFormat());
		assertTrue(ukey.verifyPin("12345678"));
		assertFalse(ukey.verifyPin("87654321"));
		try {
			System.setProperty("ukey.pin", "24681357");
			assertTrue(ukey.ukeyFormat());
			assertTrue(ukey.verifyPin("24681357"));
			// A PIN of 65 '1' characters makes ukeyFormat fail, and the PIN set by the previous
			// format stays in force.
			System.setProperty("ukey.pin", new String(new char[65]).replace('\0', '1'));
			assertFalse(ukey.ukeyFormat());
			assertTrue(ukey.verifyPin("24681357"));
		} finally {
			// Clearing the property brings back the default PIN for other tests.
			System.clearProperty("ukey.pin");
		}
	}
}
