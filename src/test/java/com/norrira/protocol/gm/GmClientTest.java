package com.norrira.protocol.gm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrira.protocol.gm.model.DecryptParam;
import com.norrira.protocol.gm.model.DigestFinalParam;
import com.norrira.protocol.gm.model.DigestInitParam;
import com.norrira.protocol.gm.model.DigestParam;
import com.norrira.protocol.gm.model.DigestUpdateParam;
import com.norrira.protocol.gm.model.EncryptParam;
import com.norrira.protocol.gm.model.GenkeyParam;
import com.norrira.protocol.gm.model.GenkeyResult;
import com.norrira.protocol.gm.model.IdentifySignParam;
import com.norrira.protocol.gm.model.IdentifyVerifyParam;
import com.norrira.protocol.gm.model.SignParam;
import com.norrira.protocol.gm.model.SignResult;
import com.norrira.protocol.gm.model.VerifyParam;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.CryptoCardServer;

/**
 * Runs GmClient against a local CryptoCardServer started on a free port. The tests cover signing
 * and verifying by key index and by identity, encryption, SM3 digests, random numbers, PIN
 * changes, backup and recovery, key matrix handling and the answers given when the server is down.
 * All tests share one server and one client, so tests that change card state start with
 * machineInit(PIN). The test that stops the server starts a new one on the same port before it
 * ends.
 */
public class GmClientTest {
	public static final String PIN = "11111111";
	public static final byte[] DATA = "message".getBytes(StandardCharsets.UTF_8);

	private static int port;
	private static CryptoCardServer server;
	private static GmClient client;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the server pick a free port; the chosen port is kept so that a restarted
		// server can be reached by the existing client.
		server = new CryptoCardServer(0);
		port = server.getPort();
		client = GmClient.connect("127.0.0.1", port);
	}

	@AfterClass
	public static void stop() {
		server.stop();
	}

	/**
	 * Local SM3 hash of 32 bytes, used as the expected value for the server's digests.
	 */
	public static byte[] sm3(byte[] data) {
		SM3Digest digest = new SM3Digest();
		digest.update(data, 0, data.length);
		byte[] out = new byte[32];
		digest.doFinal(out, 0);
		return out;
	}

	private static int verify(int keyIndex, byte[] data, byte[] signature) {
		return client.verifySign(new VerifyParam().setKey_index(keyIndex).setSignid("id").setSigndata(data)
				.setSign_value(signature));
	}

	private static byte[] sign(int keyIndex) {
		// Fails the calling test unless the card answers SDR_OK.
		SignResult result = client.sign(new SignParam(false, keyIndex, "id", ByteBuffer.wrap(DATA)));
		assertEquals(GmClient.SDR_OK, result.getResult());
		return result.getSign_value();
	}

	@Test
	public void signThenVerify() {
		byte[] signature = sign(1);
		assertEquals(GmClient.SDR_OK, verify(1, DATA, signature));
		// A signature over DATA must not verify for other data.
		assertEquals(GmClient.SDR_VERIFYERR, verify(1, "other".getBytes(StandardCharsets.UTF_8), signature));
	}

	@Test
	public void identitySignThenVerify() {
		IdentifySignParam param = new IdentifySignParam(false, 1, "alice", "id", ByteBuffer.wrap(DATA));
		SignResult signed = client.identifySign(param);
		IdentifyVerifyParam verify = new IdentifyVerifyParam().setRegion(1).setIdentify("alice").setSignid("id")
				.setSigndata(DATA).setSign_value(signed.getSign_value());
		assertEquals(GmClient.SDR_OK, client.identifyVerify(verify));
		// The same signature checked under another identity must fail.
		assertNotEquals(GmClient.SDR_OK, client.identifyVerify(verify.setIdentify("bob")));
	}

	@Test
	public void encryptThenDecrypt() {
		byte[] encrypted = client.encrypt(new EncryptParam().setKey_index(2).setData(DATA)).getEnc_data();
		assertArrayEquals(DATA, client.decrypt(new DecryptParam().setKey_index(2).setEnc_data(encrypted)).getData());
	}

	@Test
	public void digestInOneShotAndInSteps() {
		assertArrayEquals(sm3(DATA), client.digest(new DigestParam().setData(DATA)).getDigest());
		int handle = client.digestInit(new DigestInitParam()).getHandle();
		// "mess" and "age", fed in two updates, make "message", so the stepwise digest must equal
		// the one-shot digest of DATA.
		client.digestUpdate(new DigestUpdateParam().setHandle(handle).setData("mess".getBytes(StandardCharsets.UTF_8)));
		client.digestUpdate(new DigestUpdateParam().setHandle(handle).setData("age".getBytes(StandardCharsets.UTF_8)));
		assertArrayEquals(sm3(DATA), client.digestFinal(new DigestFinalParam().setHandle(handle)).getDigest());
	}

	@Test
	public void randomHasBitlenBytes() {
		// 256 bits are 256 / 8 = 32 bytes.
		assertEquals(32, client.generateRandom(256).getRandom().length);
	}

	@Test
	public void pinChangesCheckTheOldPin() {
		assertEquals(GmClient.SDR_OK, client.initCryptocard(PIN));
		// A wrong old PIN gives SDR_PARDENY and the right one gives SDR_OK, both for the PIN of
		// key 1 and for the machine PIN.
		assertEquals(GmClient.SDR_PARDENY, client.updateKeyInfo(1, "22222222", "wrong"));
		assertEquals(GmClient.SDR_OK, client.updateKeyInfo(1, "22222222", PIN));
		assertEquals(GmClient.SDR_PARDENY, client.changeMachinePin("33333333", "wrong"));
		assertEquals(GmClient.SDR_OK, client.changeMachinePin("33333333", PIN));
		assertEquals(GmClient.SDR_OK, client.machineInit(PIN));
	}

	@Test
	public void backupExportImportAndRecoverBringKeyBack() {
		assertEquals(GmClient.SDR_OK, client.machineInit(PIN));
		byte[] signature = sign(3);
		// The backup is exported under its own PIN. After container 3 is deleted, the earlier
		// signature gives SDR_KEYNOTEXIST. It verifies again only after the backup is imported
		// with that same PIN and recoverAll is run.
		assertEquals(GmClient.SDR_OK, client.backupMachine(1, PIN));
		byte[] backup = client.exportBackupData("backup pin");
		assertEquals(GmClient.SDR_OK, client.dmcCM_delete_container(3, PIN));
		assertEquals(GmClient.SDR_KEYNOTEXIST, verify(3, DATA, signature));
		assertEquals(GmClient.SDR_OK, client.recoverInit(PIN));
		assertEquals(GmClient.SDR_PARDENY, client.exportImportData("wrong pin", backup));
		assertEquals(GmClient.SDR_OK, client.exportImportData("backup pin", backup));
		assertEquals(GmClient.SDR_OK, client.recoverAll(1, PIN));
		assertEquals(GmClient.SDR_OK, verify(3, DATA, signature));
	}

	@Test
	public void matrixAndKeyManagement() {
		assertEquals(GmClient.SDR_OK, client.machineInit(PIN));
		assertEquals(GmClient.SDR_OK, client.genMatix());
		byte[] pkm = client.exportPkm().getData();
		assertEquals(GmClient.SDR_OK, client.importPkm(ByteBuffer.wrap(pkm)));
		// A 65-byte all-zero blob is rejected as a bad input argument.
		assertEquals(GmClient.SDR_INARGERR, client.importPkm(ByteBuffer.wrap(new byte[65])));
		GenkeyResult person = client.calculatePersonkey(new GenkeyParam().setRegion(1).setIdentify("alice"));
		// The person key pair must match: the public key is G times the private key on sm2p256v1,
		// in uncompressed encoding of 65 bytes (0x04, X, Y).
		assertArrayEquals(GMNamedCurves.getByName("sm2p256v1").getG()
				.multiply(new BigInteger(1, person.getPrivate_key())).normalize().getEncoded(false),
				person.getPublic_key());
		assertEquals(65, client.generate_pkx().getPkx().length);
		assertEquals(GmClient.SDR_OK, client.dmsCM_import_ske(ByteBuffer.wrap(person.getPrivate_key()), 4, PIN));
		// The card must report the server's fixed key pool size as its total.
		assertEquals(CryptoCardServer.POOL, client.dmsCM_get_key_pool_info().getTotal_num());
		assertTrue(client.testConn());
	}

	@Test
	public void callAfterAnErrorAnswerStillConnects() {
		// A sign request with null data gets no result, and the next call must still get an
		// answer, which shows the client recovers after a failed call.
		assertNull(client.sign(new SignParam(false, 1, "id", null)));
		assertEquals(32, client.generateRandom(256).getRandom().length);
	}

	@Test
	public void nothingListeningGivesNullOr500() throws Exception {
		// With the server stopped, calls that return a result object give null, calls that return
		// a status give 500, and testConn gives false.
		server.stop();
		try {
			assertNull(client.sign(new SignParam(false, 1, "id", ByteBuffer.wrap(DATA))));
			assertEquals(500, client.verifySign(new VerifyParam()));
			assertEquals(500, client.genMatix());
			assertEquals(500, client.initCryptocard(PIN));
			assertFalse(client.testConn());
		} finally {
			// The server is restarted on the same port so that tests running later still reach it.
			server = new CryptoCardServer(port);
		}
	}
}
