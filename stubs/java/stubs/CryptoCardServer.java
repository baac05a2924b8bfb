package stubs;

import com.norrira.protocol.gm.GmClient;
import com.norrira.protocol.gm.PcieIface;
import com.norrira.protocol.gm.model.CalD4Result;
import com.norrira.protocol.gm.model.CalculateCoopreateKeyParam;
import com.norrira.protocol.gm.model.CoopreateKeyResult;
import com.norrira.protocol.gm.model.CopDecryptResult;
import com.norrira.protocol.gm.model.CopSignEndResult;
import com.norrira.protocol.gm.model.CopSignResult;
import com.norrira.protocol.gm.model.CopSignStartResult;
import com.norrira.protocol.gm.model.DecryptParam;
import com.norrira.protocol.gm.model.DecryptResult;
import com.norrira.protocol.gm.model.DeviceKeyPoolInfo;
import com.norrira.protocol.gm.model.DigestFinalParam;
import com.norrira.protocol.gm.model.DigestInitParam;
import com.norrira.protocol.gm.model.DigestParam;
import com.norrira.protocol.gm.model.DigestResult;
import com.norrira.protocol.gm.model.DigestUpdateParam;
import com.norrira.protocol.gm.model.EncryptParam;
import com.norrira.protocol.gm.model.EncryptResult;
import com.norrira.protocol.gm.model.ExportBinaryResut;
import com.norrira.protocol.gm.model.ExportPkResult;
import com.norrira.protocol.gm.model.GenPkyResult;
import com.norrira.protocol.gm.model.GenRandomResult;
import com.norrira.protocol.gm.model.GenkeyParam;
import com.norrira.protocol.gm.model.GenkeyResult;
import com.norrira.protocol.gm.model.GenpkxResult;
import com.norrira.protocol.gm.model.GetBackupDataResult;
import com.norrira.protocol.gm.model.IdentifySignParam;
import com.norrira.protocol.gm.model.IdentifyVerifyParam;
import com.norrira.protocol.gm.model.ImportKeyDataParam;
import com.norrira.protocol.gm.model.SignParam;
import com.norrira.protocol.gm.model.SignResult;
import com.norrira.protocol.gm.model.UpdateEncDataResult;
import com.norrira.protocol.gm.model.VerifyParam;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TServerSocket;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithID;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.BigIntegers;

/**
 * Stand-in for the crypto card server (a device; this is not it). A Thrift PcieIface server on
 * 127.0.0.1 (thread pool, framed transport, binary protocol) serving the methods GmClient and
 * GmThriftClient call; the others answer TApplicationException. SM2, SM3 and random numbers are
 * computed with BouncyCastle; keys, PINs, backup and recovery live in memory. The matrix and
 * cooperative-key answers are fresh SM2 key material computed on each call, not the device's
 * schemes.
 *
 * Run: mvn -q test-compile exec:java -Dexec.mainClass=stubs.CryptoCardServer -Dexec.classpathScope=test
 *      -Dcard.port=9090
 */
public class CryptoCardServer {
	/** Key indexes 1..POOL; each holds an SM2 key at start. */
	public static final int POOL = 8;

	private static final X9ECParameters SM2 = GMNamedCurves.getByName("sm2p256v1");
	private static final ECDomainParameters DOMAIN = new ECDomainParameters(SM2.getCurve(), SM2.getG(), SM2.getN());

	private final TServerSocket socket;
	private final TServer server;

	public CryptoCardServer(int port) throws Exception {
		socket = new TServerSocket(new InetSocketAddress("127.0.0.1", port));
		final Card card = new Card();
		PcieIface.Iface iface = (PcieIface.Iface) Proxy.newProxyInstance(PcieIface.Iface.class.getClassLoader(),
				new Class<?>[] { PcieIface.Iface.class }, (proxy, method, args) -> card.call(method, args));
		server = new TThreadPoolServer(new TThreadPoolServer.Args(socket)
				.processor(new PcieIface.Processor<PcieIface.Iface>(iface))
				.transportFactory(new TFramedTransport.Factory()).protocolFactory(new TBinaryProtocol.Factory()));
		Thread thread = new Thread(server::serve, "crypto-card-stand-in");
		thread.setDaemon(true);
		thread.start();
	}

	public int getPort() {
		return socket.getServerSocket().getLocalPort();
	}

	public void stop() {
		server.stop();
	}

	public static void main(String[] args) throws Exception {
		CryptoCardServer server = new CryptoCardServer(Integer.parseInt(System.getProperty("card.port", "9090")));
		System.out.println("crypto card stand-in on 127.0.0.1:" + server.getPort());
		Thread.currentThread().join();
	}

	/** A refused operation: its status goes into the answer's result. */
	static class Refused extends Exception {
		private static final long serialVersionUID = 1L;
		final int status;

		Refused(int status) {
			this.status = status;
		}
	}

	/** The card's operations, named and typed as PcieIface.Iface's methods. */
	public static class Card {
		private final SecureRandom random = new SecureRandom();
		private final Map<Integer, BigInteger> keys = new ConcurrentHashMap<Integer, BigInteger>();
		private final Map<Integer, String> keyPins = new ConcurrentHashMap<Integer, String>();
		private final Map<String, BigInteger> identityKeys = new ConcurrentHashMap<String, BigInteger>();
		private final Map<Integer, SM3Digest> digests = new ConcurrentHashMap<Integer, SM3Digest>();
		private final AtomicInteger handles = new AtomicInteger();
		private volatile String managePin;
		private volatile byte[] pkm;
		private volatile Map<Integer, BigInteger> backup;
		private volatile Map<Integer, BigInteger> recovering;

		Card() {
			for (int i = 1; i <= POOL; i++) {
				keys.put(i, fresh());
			}
		}

		Object call(Method method, Object[] args) throws Exception {
			Method op;
			try {
				op = Card.class.getMethod(method.getName(), method.getParameterTypes());
			} catch (NoSuchMethodException e) {
				throw new TApplicationException(TApplicationException.UNKNOWN_METHOD, method.getName());
			}
			try {
				return op.invoke(this, args);
			} catch (InvocationTargetException e) {
				if (!(e.getCause() instanceof Refused)) {
					throw new TApplicationException(TApplicationException.INTERNAL_ERROR, String.valueOf(e.getCause()));
				}
				int status = ((Refused) e.getCause()).status;
				if (method.getReturnType() == int.class) {
					return status;
				}
				Object result = method.getReturnType().newInstance();
				result.getClass().getMethod("setResult", int.class).invoke(result, status);
				return result;
			}
		}

		private BigInteger fresh() {
			return BigIntegers.createRandomInRange(BigInteger.ONE, DOMAIN.getN().subtract(BigInteger.ONE), random);
		}

		private static byte[] point(BigInteger d) {
			return DOMAIN.getG().multiply(d).normalize().getEncoded(false);
		}

		private static ECPoint decode(byte[] encoded) throws Refused {
			try {
				return DOMAIN.getCurve().decodePoint(encoded);
			} catch (RuntimeException e) {
				throw new Refused(GmClient.SDR_INARGERR);
			}
		}

		private static BigInteger scalar(byte[] bytes) {
			return new BigInteger(1, bytes).mod(DOMAIN.getN());
		}

		private static byte[] bytes(BigInteger value) {
			return BigIntegers.asUnsignedByteArray(32, value);
		}

		private static byte[] bytes(ByteBuffer buffer) {
			byte[] bytes = new byte[buffer.remaining()];
			buffer.duplicate().get(bytes);
			return bytes;
		}

		/** The value held under key, or the refusal status when there is none. */
		private static <K, V> V held(Map<K, V> map, K key, int status) throws Refused {
			V value = map.get(key);
			if (value == null) {
				throw new Refused(status);
			}
			return value;
		}

		private BigInteger key(int index) throws Refused {
			return held(keys, index, GmClient.SDR_KEYNOTEXIST);
		}

		private void checkManagePin(String pin) throws Refused {
			if (managePin == null || !managePin.equals(pin)) {
				throw new Refused(GmClient.SDR_PARDENY);
			}
		}

		private byte[] sign(BigInteger d, String id, byte[] data) throws Exception {
			SM2Signer signer = new SM2Signer();
			CipherParameters key = new ParametersWithRandom(new ECPrivateKeyParameters(d, DOMAIN), random);
			signer.init(true, id == null ? key : new ParametersWithID(key, id.getBytes(StandardCharsets.UTF_8)));
			signer.update(data, 0, data.length);
			return signer.generateSignature();
		}

		private static int verify(BigInteger d, String id, byte[] data, byte[] signature) {
			SM2Signer signer = new SM2Signer();
			CipherParameters key = new ECPublicKeyParameters(DOMAIN.getG().multiply(d), DOMAIN);
			signer.init(false, id == null ? key : new ParametersWithID(key, id.getBytes(StandardCharsets.UTF_8)));
			signer.update(data, 0, data.length);
			return signature != null && signer.verifySignature(signature) ? GmClient.SDR_OK : GmClient.SDR_VERIFYERR;
		}

		private byte[] encrypt(BigInteger d, byte[] data) throws Exception {
			SM2Engine engine = new SM2Engine();
			engine.init(true, new ParametersWithRandom(new ECPublicKeyParameters(DOMAIN.getG().multiply(d), DOMAIN),
					random));
			return engine.processBlock(data, 0, data.length);
		}

		private static byte[] decrypt(BigInteger d, byte[] data) throws Refused {
			SM2Engine engine = new SM2Engine();
			engine.init(false, new ECPrivateKeyParameters(d, DOMAIN));
			try {
				return engine.processBlock(data, 0, data.length);
			} catch (Exception e) {
				throw new Refused(GmClient.SDR_ENCDATAERR);
			}
		}

		private static byte[] signature(BigInteger r, BigInteger s) throws IOException {
			ASN1EncodableVector v = new ASN1EncodableVector();
			v.add(new ASN1Integer(r));
			v.add(new ASN1Integer(s));
			return new DERSequence(v).getEncoded();
		}

		public SignResult dmsCM_sign(SignParam p) throws Exception {
			return new SignResult().setResult(GmClient.SDR_OK)
					.setSign_value(sign(key(p.getKey_index()), p.getSignid(), p.getSigndata()));
		}

		public int dmsCM_verify(VerifyParam p) throws Exception {
			return verify(key(p.getKey_index()), p.getSignid(), p.getSigndata(), p.getSign_value());
		}

		public SignResult dmsCM_identify_sign(IdentifySignParam p) throws Exception {
			BigInteger d = identityKeys.computeIfAbsent(p.getRegion() + "/" + p.getIdentify(), k -> fresh());
			return new SignResult().setResult(GmClient.SDR_OK).setSign_value(sign(d, p.getSignid(), p.getSigndata()));
		}

		public int dmsCM_identify_verify(IdentifyVerifyParam p) throws Exception {
			BigInteger d = held(identityKeys, p.getRegion() + "/" + p.getIdentify(), GmClient.SDR_KEYNOTEXIST);
			return verify(d, p.getSignid(), p.getSigndata(), p.getSign_value());
		}

		public EncryptResult dmsCM_encrypt(EncryptParam p) throws Exception {
			return new EncryptResult().setResult(GmClient.SDR_OK).setEnc_data(encrypt(key(p.getKey_index()), p.getData()));
		}

		public DecryptResult dmsCM_decrypt(DecryptParam p) throws Exception {
			return new DecryptResult().setResult(GmClient.SDR_OK).setData(decrypt(key(p.getKey_index()), p.getEnc_data()));
		}

		public DigestResult dmsCM_digest(DigestParam p) {
			SM3Digest digest = new SM3Digest();
			digest.update(p.getData(), 0, p.getData().length);
			byte[] out = new byte[digest.getDigestSize()];
			digest.doFinal(out, 0);
			return new DigestResult().setResult(GmClient.SDR_OK).setDigest(out);
		}

		public DigestResult dmsCM_digest_init(DigestInitParam p) {
			int handle = handles.incrementAndGet();
			digests.put(handle, new SM3Digest());
			return new DigestResult().setResult(GmClient.SDR_OK).setHandle(handle);
		}

		public DigestResult dmsCM_digest_update(DigestUpdateParam p) throws Refused {
			held(digests, p.getHandle(), GmClient.SDR_STEPERR).update(p.getData(), 0, p.getData().length);
			return new DigestResult().setResult(GmClient.SDR_OK).setHandle(p.getHandle());
		}

		public DigestResult dmsCM_digest_final(DigestFinalParam p) throws Refused {
			SM3Digest digest = held(digests, p.getHandle(), GmClient.SDR_STEPERR);
			digests.remove(p.getHandle());
			byte[] out = new byte[digest.getDigestSize()];
			digest.doFinal(out, 0);
			return new DigestResult().setResult(GmClient.SDR_OK).setHandle(p.getHandle()).setDigest(out);
		}

		public GenRandomResult dmsCM_generate_random(int bitlen) throws Refused {
			if (bitlen <= 0) {
				throw new Refused(GmClient.SDR_INARGERR);
			}
			byte[] out = new byte[(bitlen + 7) / 8];
			random.nextBytes(out);
			return new GenRandomResult().setResult(GmClient.SDR_OK).setRandom(out);
		}

		public int dmsCM_machine_init(String pin) throws Refused {
			if (pin == null || pin.isEmpty()) {
				throw new Refused(GmClient.SDR_INARGERR);
			}
			managePin = pin;
			for (int i = 1; i <= POOL; i++) {
				keyPins.put(i, pin);
			}
			return GmClient.SDR_OK;
		}

		public int dmsCM_change_manage_pin(int keyIndex, String newPin, String oldPin) throws Refused {
			checkManagePin(oldPin);
			managePin = newPin;
			return GmClient.SDR_OK;
		}

		public int dmsCM_change_key_pin(int keyIndex, String newPin, String oldPin) throws Refused {
			key(keyIndex);
			if (oldPin == null || !oldPin.equals(keyPins.get(keyIndex))) {
				throw new Refused(GmClient.SDR_PARDENY);
			}
			keyPins.put(keyIndex, newPin);
			return GmClient.SDR_OK;
		}

		public DeviceKeyPoolInfo dmsCM_get_key_pool_info() {
			return new DeviceKeyPoolInfo().setResult(GmClient.SDR_OK).setTotal_num(POOL).setUsed_num(keys.size());
		}

		public int dmsCM_import_ske(ByteBuffer ske, int keyIndex, String pin) throws Refused {
			checkManagePin(pin);
			if (keyIndex < 1 || keyIndex > POOL || ske.remaining() != 32) {
				throw new Refused(GmClient.SDR_INARGERR);
			}
			keys.put(keyIndex, scalar(bytes(ske)));
			return GmClient.SDR_OK;
		}

		public int dmcCM_delete_container(int keyIndex, String pin) throws Refused {
			checkManagePin(pin);
			if (keys.remove(keyIndex) == null) {
				throw new Refused(GmClient.SDR_KEYNOTEXIST);
			}
			return GmClient.SDR_OK;
		}

		public ExportPkResult dmsCM_export_pk(int keyIndex, int flg) throws Refused {
			return new ExportPkResult().setResult(GmClient.SDR_OK).setPk(point(key(keyIndex)));
		}

		public int dmsCM_gen_matix() {
			ByteArrayOutputStream matrix = new ByteArrayOutputStream();
			for (int i = 0; i < 16; i++) {
				matrix.write(point(fresh()), 0, 65);
			}
			pkm = matrix.toByteArray();
			return GmClient.SDR_OK;
		}

		public ExportBinaryResut dmsCM_export_pkm() throws Refused {
			if (pkm == null) {
				throw new Refused(GmClient.SDR_KEYNOTEXIST);
			}
			return new ExportBinaryResut().setResult(GmClient.SDR_OK).setData(pkm);
		}

		public int dmsCM_import_pkm(ByteBuffer matrix) throws Refused {
			byte[] bytes = bytes(matrix);
			if (bytes.length == 0 || bytes.length % 65 != 0) {
				throw new Refused(GmClient.SDR_INARGERR);
			}
			for (int i = 0; i < bytes.length; i += 65) {
				decode(Arrays.copyOfRange(bytes, i, i + 65));
			}
			pkm = bytes;
			return GmClient.SDR_OK;
		}

		public GenkeyResult dmsCM_calulate_person_key(GenkeyParam p) {
			BigInteger d = fresh();
			return new GenkeyResult().setResult(GmClient.SDR_OK).setPrivate_key(bytes(d)).setPublic_key(point(d));
		}

		public GenpkxResult dmsCM_generate_pkx() {
			return new GenpkxResult().setResult(GmClient.SDR_OK).setPkx(point(fresh()));
		}

		public GenPkyResult dmsCM_generate_pky(int index, ByteBuffer pkx) throws Refused {
			ECPoint pky = decode(bytes(pkx)).multiply(key(index)).normalize();
			return new GenPkyResult().setResult(GmClient.SDR_OK).setPky(pky.getEncoded(false));
		}

		public int dmsCM_backup_all(int num, String pin) throws Refused {
			checkManagePin(pin);
			backup = new HashMap<Integer, BigInteger>(keys);
			return GmClient.SDR_OK;
		}

		/** The backup: SM3 of the encrypt PIN, then each key's index and private value. */
		public GetBackupDataResult dmsCM_get_backup_data(String encryptPin) throws Exception {
			Map<Integer, BigInteger> saved = backup;
			if (saved == null) {
				throw new Refused(GmClient.SDR_STEPERR);
			}
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.write(dmsCM_digest(new DigestParam().setData(encryptPin.getBytes(StandardCharsets.UTF_8))).getDigest());
			out.writeInt(saved.size());
			for (Map.Entry<Integer, BigInteger> entry : saved.entrySet()) {
				out.writeInt(entry.getKey());
				out.write(bytes(entry.getValue()));
			}
			return new GetBackupDataResult().setResult(GmClient.SDR_OK).setBackup_data(bytes.toByteArray());
		}

		public int dmsCM_recover_key_init(String pin) throws Refused {
			checkManagePin(pin);
			recovering = new HashMap<Integer, BigInteger>();
			return GmClient.SDR_OK;
		}

		public int dmsCM_import_key_data(ImportKeyDataParam p) throws Refused {
			Map<Integer, BigInteger> target = recovering;
			if (target == null) {
				throw new Refused(GmClient.SDR_STEPERR);
			}
			byte[] pinHash = dmsCM_digest(new DigestParam().setData(p.getEncrypt_pin().getBytes(StandardCharsets.UTF_8)))
					.getDigest();
			try (DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(p.getKey_data()))) {
				byte[] stored = new byte[pinHash.length];
				in.readFully(stored);
				if (!Arrays.equals(stored, pinHash)) {
					throw new Refused(GmClient.SDR_PARDENY);
				}
				for (int n = in.readInt(); n > 0; n--) {
					int index = in.readInt();
					byte[] d = new byte[32];
					in.readFully(d);
					target.put(index, scalar(d));
				}
			} catch (IOException e) {
				throw new Refused(GmClient.SDR_INARGERR);
			}
			return GmClient.SDR_OK;
		}

		public int dmsCM_recover_all(int num, String pin) throws Refused {
			checkManagePin(pin);
			Map<Integer, BigInteger> target = recovering;
			if (target == null || target.isEmpty()) {
				throw new Refused(GmClient.SDR_STEPERR);
			}
			keys.putAll(target);
			recovering = null;
			return GmClient.SDR_OK;
		}

		public CoopreateKeyResult dmsCM_calculate_cooperate_key(CalculateCoopreateKeyParam p) throws Exception {
			BigInteger d2 = fresh();
			ECPoint pk = DOMAIN.getG().multiply(d2);
			if (p.getPk() != null) {
				pk = pk.add(decode(p.getPk()));
			}
			return new CoopreateKeyResult().setResult(GmClient.SDR_OK)
					.setEnc_d2(encrypt(key(p.getKey_index()), bytes(d2))).setPk(pk.normalize().getEncoded(false));
		}

		public CoopreateKeyResult dmsCM_calculate_cooperate_key_ex(CalculateCoopreateKeyParam p) throws Exception {
			return dmsCM_calculate_cooperate_key(p);
		}

		public CalD4Result dmsCM_calculateD4(int index, ByteBuffer encY, ByteBuffer encD2) throws Exception {
			BigInteger d = key(index);
			BigInteger d4 = scalar(decrypt(d, bytes(encY))).multiply(scalar(decrypt(d, bytes(encD2)))).mod(DOMAIN.getN());
			return new CalD4Result().setResult(GmClient.SDR_OK).setEnc_d4(encrypt(d, bytes(d4)));
		}

		public CopSignStartResult dmsCM_cop_sign_start(int index) throws Exception {
			BigInteger k3 = fresh();
			byte[] k3k4 = Arrays.copyOf(bytes(k3), 64);
			System.arraycopy(bytes(fresh()), 0, k3k4, 32, 32);
			return new CopSignStartResult().setResult(GmClient.SDR_OK).setBn_r(point(k3))
					.setEnc_k3_k4(encrypt(key(index), k3k4));
		}

		public CopSignEndResult dmsCM_cop_sign_end(ByteBuffer bnR, ByteBuffer encD4, ByteBuffer encK3K4, int index)
				throws Exception {
			BigInteger d = key(index);
			byte[] k3k4 = decrypt(d, bytes(encK3K4));
			if (k3k4.length != 64) {
				throw new Refused(GmClient.SDR_ENCDATAERR);
			}
			BigInteger n = DOMAIN.getN();
			BigInteger r = decode(bytes(bnR)).normalize().getAffineXCoord().toBigInteger().mod(n);
			BigInteger s = scalar(Arrays.copyOf(k3k4, 32)).multiply(scalar(Arrays.copyOfRange(k3k4, 32, 64)))
					.add(r.multiply(scalar(decrypt(d, bytes(encD4))))).mod(n);
			return new CopSignEndResult().setResult(GmClient.SDR_OK).setSign_value(signature(r, s));
		}

		public CopSignResult dmsCM_cop_sign(int index, ByteBuffer eBn, ByteBuffer r1, ByteBuffer encD4) throws Exception {
			BigInteger d4 = scalar(decrypt(key(index), bytes(encD4)));
			BigInteger k = fresh();
			BigInteger n = DOMAIN.getN();
			ECPoint point = decode(bytes(r1)).add(DOMAIN.getG().multiply(k)).normalize();
			BigInteger r = scalar(bytes(eBn)).add(point.getAffineXCoord().toBigInteger()).mod(n);
			return new CopSignResult().setResult(GmClient.SDR_OK)
					.setSign_value(signature(r, k.add(r.multiply(d4)).mod(n)));
		}

		public CopDecryptResult dmsCM_cop_decrypt(int index, ByteBuffer encD2, ByteBuffer c1) throws Exception {
			BigInteger d2 = scalar(decrypt(key(index), bytes(encD2)));
			return new CopDecryptResult().setResult(GmClient.SDR_OK)
					.setData(decode(bytes(c1)).multiply(d2).normalize().getEncoded(false));
		}

		public UpdateEncDataResult dmsCM_use_new_pks_enc_data(int oldIndex, int newIndex, ByteBuffer enc)
				throws Exception {
			byte[] plain = decrypt(key(oldIndex), bytes(enc));
			return new UpdateEncDataResult().setResult(GmClient.SDR_OK).setEnc_data(encrypt(key(newIndex), plain));
		}
	}
}
