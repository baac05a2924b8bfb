/*
 * Exercises GmThriftClient against a CryptoCardServer started once on a free loopback port, with
 * all tests sharing one ConnectionManager and client. Most tests pair an operation with its
 * inverse, such as sign and verify, encrypt and decrypt, or backup and recover, and check the
 * round trip. The last three check connection handling: reuse of a returned socket, and null,
 * false or a status from failed or unreachable calls. The server keeps its card state between
 * tests, so tests that pass PIN first call initCryptocard or machineInit with it.
 */
package com.norrira.protocol.socketpool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.norrira.protocol.gm.GmClientTest.DATA;
import static com.norrira.protocol.gm.GmClientTest.PIN;

import com.norrira.protocol.gm.GmClient;
import com.norrira.protocol.gm.GmClientTest;
import com.norrira.protocol.gm.model.CalculateCoopreateKeyParam;
import com.norrira.protocol.gm.model.CoopreateKeyResult;
import com.norrira.protocol.gm.model.CopSignStartResult;
import com.norrira.protocol.gm.model.DecryptParam;
import com.norrira.protocol.gm.model.DigestFinalParam;
import com.norrira.protocol.gm.model.DigestInitParam;
import com.norrira.protocol.gm.model.DigestParam;
import com.norrira.protocol.gm.model.DigestUpdateParam;
import com.norrira.protocol.gm.model.EncryptParam;
import com.norrira.protocol.gm.model.GenkeyParam;
import com.norrira.protocol.gm.model.IdentifySignParam;
import com.norrira.protocol.gm.model.IdentifyVerifyParam;
import com.norrira.protocol.gm.model.SignParam;
import com.norrira.protocol.gm.model.VerifyParam;

import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.CryptoCardServer;

public class GmThriftClientTest {
	private static CryptoCardServer server;
	private static ConnectionManager manager;
	private static GmThriftClient client;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the server pick a free port, which the manager then reads from getPort.
		server = new CryptoCardServer(0);
		manager = new ConnectionManager("127.0.0.1", server.getPort());
		client = new GmThriftClient(manager);
	}

	@AfterClass
	public static void stop() {
		server.stop();
	}

	private static byte[] encrypt(int keyIndex, byte[] data) {
		return client.encrypt(new EncryptParam().setKey_index(keyIndex).setData(data)).getEnc_data();
	}

	private static boolean verify(int keyIndex, byte[] data, byte[] signature) {
		return client.verifySign(new VerifyParam().setKey_index(keyIndex).setSignid("id").setSigndata(data)
				.setSign_value(signature));
	}

	private static byte[] sign(int keyIndex) {
		return client.sign(new SignParam(false, keyIndex, "id", ByteBuffer.wrap(DATA))).getSign_value();
	}

	@Test
	public void signThenVerify() {
		byte[] signature = sign(1);
		assertTrue(verify(1, DATA, signature));
		// The same signature over other data must fail, so verification really depends on the
		// data.
		assertFalse(verify(1, "other".getBytes(StandardCharsets.UTF_8), signature));
	}

	@Test
	public void identitySignThenVerify() {
		byte[] signature = client.identifySign(new IdentifySignParam(false, 1, "alice", "id", ByteBuffer.wrap(DATA)))
				.getSign_value();
		IdentifyVerifyParam verify = new IdentifyVerifyParam().setRegion(1).setIdentify("alice").setSignid("id")
				.setSigndata(DATA).setSign_value(signature);
		assertTrue(client.identifyVerify(verify));
		// setSigndata changes the same parameter object, so only the signed data differs and
		// verification must fail.
		assertFalse(client.identifyVerify(verify.setSigndata(new byte[] { 1 })));
	}

	@Test
	public void encryptThenDecryptAndReencrypt() {
		byte[] encrypted = encrypt(2, DATA);
		assertArrayEquals(DATA, client.decrypt(new DecryptParam().setKey_index(2).setEnc_data(encrypted)).getData());
		// Moves the ciphertext from key 2 to key 5; decrypting it under key 5 must give the
		// original data.
		byte[] moved = client.updateEncryptedData(2, 5, ByteBuffer.wrap(encrypted)).getEnc_data();
		assertArrayEquals(DATA, client.decrypt(new DecryptParam().setKey_index(5).setEnc_data(moved)).getData());
	}

	@Test
	public void digestInOneShotAndInSteps() {
		byte[] expected = GmClientTest.sm3(DATA);
		assertArrayEquals(expected, client.digest(new DigestParam().setData(DATA)).getDigest());
		// The handle from digestInit carries the running hash into update and final, and one
		// update with all the data must equal the one-shot digest.
		int handle = client.digestInit(new DigestInitParam()).getHandle();
		client.digestUpdate(new DigestUpdateParam().setHandle(handle).setData(DATA));
		assertArrayEquals(expected, client.digestFinal(new DigestFinalParam().setHandle(handle)).getDigest());
		// 128 bits are requested, so 128 / 8 = 16 bytes are expected.
		assertEquals(16, client.generateRandom(128).getRandom().length);
	}

	@Test
	public void backupExportImportAndRecoverBringKeyBack() {
		assertEquals(GmClient.SDR_OK, client.initCryptocard(PIN));
		// Key 3 signs before the backup. After it is deleted and recovered, the old signature
		// verifying again shows the same private key came back; in between, its public key reads
		// as null.
		byte[] signature = sign(3);
		assertEquals(GmClient.SDR_OK, client.backupMachine(2, PIN));
		byte[] backup = client.exportBackupData("backup pin");
		assertEquals(GmClient.SDR_OK, client.deleteContainer(3, PIN));
		assertNull(client.exportPk(3, 0).getPk());
		assertEquals(GmClient.SDR_OK, client.recoverInit(PIN));
		assertEquals(GmClient.SDR_OK, client.importKeyData("backup pin", backup));
		assertEquals(GmClient.SDR_OK, client.recoverAll(2, PIN));
		assertTrue(verify(3, DATA, signature));
	}

	@Test
	public void matrixAndKeyImport() {
		assertEquals(GmClient.SDR_OK, client.machineInit(PIN));
		assertEquals(GmClient.SDR_OK, client.genMatix());
		// The exported matrix goes straight back in, so import must accept what export produces.
		assertTrue(client.importPkm(ByteBuffer.wrap(client.exportPkm().getData())));
		byte[] personKey = client.calculatePersonkey(new GenkeyParam().setIdentify("alice")).getPrivate_key();
		assertTrue(client.importSke(ByteBuffer.wrap(personKey), 6, PIN));
		assertFalse(client.importSke(ByteBuffer.wrap(personKey), 6, "wrong"));
		// 65 bytes is an uncompressed SM2 point: one prefix byte and two 32-byte coordinates.
		assertEquals(65, client.exportPk(6, 0).getPk().length);
	}

	@Test
	public void cooperativeCallsAnswer() {
		// These checks cover only result codes and lengths, not whether the cooperative values
		// form a valid signature or key.
		byte[] pkx = client.generate_pkx().getPkx();
		assertEquals(65, client.generatePky(1, ByteBuffer.wrap(pkx)).getPky().length);
		CalculateCoopreateKeyParam param = new CalculateCoopreateKeyParam().setKey_index(1).setPk(pkx);
		CoopreateKeyResult key = client.calculateCooperateKey(param);
		assertEquals(GmClient.SDR_OK, key.getResult());
		assertEquals(GmClient.SDR_OK, client.calculateCooperateKeyEx(param).getResult());
		ByteBuffer encD2 = ByteBuffer.wrap(key.getEnc_d2());
		// Both inputs to calculateD4 are encrypted under key 1: encD2 from calculateCooperateKey
		// and a one-byte value from the encrypt helper.
		byte[] encD4 = client.calculateD4(1, ByteBuffer.wrap(encrypt(1, new byte[] { 7 })), encD2).getEnc_d4();
		CopSignStartResult start = client.associateSignStart(1);
		assertEquals(GmClient.SDR_OK, client.associateSignEnd(ByteBuffer.wrap(start.getBn_r()), ByteBuffer.wrap(encD4),
				ByteBuffer.wrap(start.getEnc_k3_k4()), 1).getResult());
		assertEquals(GmClient.SDR_OK, client.copSign(1, ByteBuffer.wrap(new byte[32]), ByteBuffer.wrap(pkx),
				ByteBuffer.wrap(encD4)).getResult());
		assertEquals(65, client.associateDecrypt(1, encD2, ByteBuffer.wrap(pkx)).getData().length);
		// 100 zero bytes are no valid ciphertext, so the failure comes back as SDR_ENCDATAERR in
		// the result.
		assertEquals(GmClient.SDR_ENCDATAERR, client.associateDecrypt(1, ByteBuffer.wrap(new byte[100]),
				ByteBuffer.wrap(pkx)).getResult());
	}

	@Test
	public void returnedSocketIsReused() throws Exception {
		Object first = manager.getSocket();
		// A socket handed back is given out again on the next request; the final returnBack hands
		// the shared manager's socket back for the other tests.
		manager.returnBack();
		assertSame(first, manager.getSocket());
		manager.returnBack();
	}

	@Test
	public void failedCallClosesItsConnection() {
		final TSocket[] used = new TSocket[1];
		GmThriftClient failing = new GmThriftClient(new ConnectionManager("127.0.0.1", server.getPort()) {
			@Override
			public TSocket getSocket() throws TTransportException {
				return used[0] = super.getSocket();
			}
		});
		// A sign without data fails and the client answers null; the socket it used is then
		// closed.
		assertNull(failing.sign(new SignParam(false, 1, "id", null)));
		assertFalse(used[0].isOpen());
		// The next call still works, and used[0] now holds that call's socket, which stays open.
		assertEquals(16, failing.generateRandom(128).getRandom().length);
		assertTrue(used[0].isOpen());
	}

	@Test
	public void nothingListeningGivesNullFalseOr500() throws Exception {
		int port;
		// Binds and at once closes a server socket to get a port with nothing listening on it.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		GmThriftClient down = new GmThriftClient(new ConnectionManager("127.0.0.1", port));
		// With no server, each result kind has its own failure value: null for objects, false for
		// booleans and 500 for int status codes.
		assertNull(down.sign(new SignParam(false, 1, "id", ByteBuffer.wrap(DATA))));
		assertFalse(down.verifySign(new VerifyParam()));
		assertEquals(500, down.genMatix());
	}
}
