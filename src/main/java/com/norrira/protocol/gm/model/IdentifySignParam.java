/*
 * Holds a Thrift struct of a hashed flag, a region number, two strings and a binary payload, and
 * moves it to and from Thrift protocols. Callers fill it with the all-fields constructor or the
 * chainable setters; read and write then choose a standard or tuple codec from the static schemes
 * map by the protocol's scheme class. The two primitive fields record whether they were assigned
 * in a shared bit field, while the three object fields count as set when they are non-null. Java
 * serialization goes through the compact protocol, so it reuses the standard codec.
 */
package com.norrira.protocol.gm.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so generic Thrift code can read, write, copy and compare it; the Comparable
 * order is the field-by-field order in compareTo, taken in field-id order.
 */
public class IdentifySignParam implements TBase<IdentifySignParam, IdentifySignParam._Fields>, Serializable, Cloneable, Comparable<IdentifySignParam> {
  /**
   * Name passed to writeStructBegin by the standard codec.
   */
  private static final TStruct STRUCT_DESC = new TStruct("IdentifySignParam");

  /**
   * Wire ids and types here must agree with the _Fields constants and with the case labels in both
   * read methods; changing one id alone makes peers read the value into the wrong field or skip
   * it.
   */
  private static final TField IS_HASHED_FIELD_DESC = new TField("is_hashed", TType.BOOL, (short)1);
  private static final TField REGION_FIELD_DESC = new TField("region", TType.I32, (short)2);
  private static final TField IDENTIFY_FIELD_DESC = new TField("identify", TType.STRING, (short)3);
  private static final TField SIGNID_FIELD_DESC = new TField("signid", TType.STRING, (short)4);
  private static final TField SIGNDATA_FIELD_DESC = new TField("signdata", TType.STRING, (short)5);

  /**
   * Keyed by the protocol's scheme class, so read and write find the codec with one lookup; each
   * lookup builds a new, stateless scheme object through its factory.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new IdentifySignParamStandardSchemeFactory());
    schemes.put(TupleScheme.class, new IdentifySignParamTupleSchemeFactory());
  }

  /**
   * Assigning these public fields directly does not touch the isset bits for is_hashed and region,
   * so isSet, compareTo and the tuple codec still see them as unassigned; the setters keep the bit
   * in step.
   */
  public boolean is_hashed;
  public int region;
  public String identify;
  public String signid;
  /**
   * Setters and constructors store a private copy of the bytes, but the two read methods store the
   * protocol's buffer as returned.
   */
  public ByteBuffer signdata;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    IS_HASHED((short)1, "is_hashed"),
    REGION((short)2, "region"),
    IDENTIFY((short)3, "identify"),
    SIGNID((short)4, "signid"),
    SIGNDATA((short)5, "signdata");

    /**
     * Filled once from every constant's wire name; findByName is an exact, case-sensitive lookup
     * and gives null for unknown names.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside 1 to 5 give null; the read methods use their own switch, so a new field needs
      // a case in both places.
      switch(fieldId) {
        case 1: // IS_HASHED
          return IS_HASHED;
        case 2: // REGION
          return REGION;
        case 3: // IDENTIFY
          return IDENTIFY;
        case 4: // SIGNID
          return SIGNID;
        case 5: // SIGNDATA
          return SIGNDATA;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // The message carries the id, e.g. findByThriftIdOrThrow(9) fails with "Field 9 doesn't
      // exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __IS_HASHED_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield; a byte has room for eight such flags, and only the two
   * primitive fields use one.
   */
  private static final int __REGION_ISSET_ID = 1;
  /**
   * Starts at zero, so a new object reports is_hashed and region as unassigned even though they
   * read as false and 0.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps the entries in constant order; the map is wrapped unmodifiable before it is
    // published.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.IS_HASHED, new FieldMetaData("is_hashed", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.REGION, new FieldMetaData("region", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.IDENTIFY, new FieldMetaData("identify", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SIGNID, new FieldMetaData("signid", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    // The true flag marks this string field as binary, matching the ByteBuffer storage and
    // readBinary/writeBinary.
    tmpMap.put(_Fields.SIGNDATA, new FieldMetaData("signdata", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING, true)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so Thrift's metadata lookups can find the field
    // descriptions.
    FieldMetaData.addStructMetaDataMap(IdentifySignParam.class, metaDataMap);
  }

  /**
   * Leaves every field unassigned: both isset bits clear and all object fields null.
   */
  public IdentifySignParam() {
  }

  /**
   * Marks both primitives as assigned; each object field counts as set only if the argument passed
   * is non-null.
   */
  public IdentifySignParam(
    boolean is_hashed,
    int region,
    String identify,
    String signid,
    ByteBuffer signdata)
  {
    this();
    this.is_hashed = is_hashed;
    setIs_hashedIsSet(true);
    this.region = region;
    setRegionIsSet(true);
    this.identify = identify;
    this.signid = signid;
    // Copies the remaining bytes, so later changes to the caller's buffer or its position do not
    // reach this object.
    this.signdata = TBaseHelper.copyBinary(signdata);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public IdentifySignParam(IdentifySignParam other) {
    // Copying the bit field first keeps is_hashed and region flagged exactly as in other, even
    // when their values are the defaults.
    __isset_bitfield = other.__isset_bitfield;
    this.is_hashed = other.is_hashed;
    this.region = other.region;
    if (other.isSetIdentify()) {
      // Strings are immutable, so sharing the reference is enough for a deep copy; only the binary
      // field needs a byte copy.
      this.identify = other.identify;
    }
    if (other.isSetSignid()) {
      this.signid = other.signid;
    }
    if (other.isSetSigndata()) {
      this.signdata = TBaseHelper.copyBinary(other.signdata);
    }
  }

  public IdentifySignParam deepCopy() {
    return new IdentifySignParam(this);
  }

  @Override
  public void clear() {
    setIs_hashedIsSet(false);
    this.is_hashed = false;
    setRegionIsSet(false);
    this.region = 0;
    this.identify = null;
    this.signid = null;
    this.signdata = null;
  }

  public boolean isIs_hashed() {
    return this.is_hashed;
  }

  /**
   * Returns this so calls can be chained, e.g. new
   * IdentifySignParam().setIs_hashed(true).setRegion(3).
   */
  public IdentifySignParam setIs_hashed(boolean is_hashed) {
    this.is_hashed = is_hashed;
    setIs_hashedIsSet(true);
    return this;
  }

  public void unsetIs_hashed() {
    // Only the flag is cleared; is_hashed keeps its last value, which equals, hashCode, toString
    // and the standard codec still use.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __IS_HASHED_ISSET_ID);
  }

  /** Returns true if field is_hashed is set (has been assigned a value) and false otherwise */
  public boolean isSetIs_hashed() {
    return EncodingUtils.testBit(__isset_bitfield, __IS_HASHED_ISSET_ID);
  }

  /**
   * Passing true marks the field assigned without changing its value.
   */
  public void setIs_hashedIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __IS_HASHED_ISSET_ID, value);
  }

  public int getRegion() {
    return this.region;
  }

  public IdentifySignParam setRegion(int region) {
    this.region = region;
    setRegionIsSet(true);
    return this;
  }

  /**
   * As with is_hashed, the stored number stays as it was.
   */
  public void unsetRegion() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REGION_ISSET_ID);
  }

  /** Returns true if field region is set (has been assigned a value) and false otherwise */
  public boolean isSetRegion() {
    return EncodingUtils.testBit(__isset_bitfield, __REGION_ISSET_ID);
  }

  public void setRegionIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REGION_ISSET_ID, value);
  }

  public String getIdentify() {
    return this.identify;
  }

  public IdentifySignParam setIdentify(String identify) {
    this.identify = identify;
    return this;
  }

  public void unsetIdentify() {
    this.identify = null;
  }

  /** Returns true if field identify is set (has been assigned a value) and false otherwise */
  public boolean isSetIdentify() {
    return this.identify != null;
  }

  /**
   * Passing true has no effect here: a string field is set only by holding a non-null value, so
   * the read methods call this after assigning it.
   */
  public void setIdentifyIsSet(boolean value) {
    if (!value) {
      this.identify = null;
    }
  }

  public String getSignid() {
    return this.signid;
  }

  public IdentifySignParam setSignid(String signid) {
    this.signid = signid;
    return this;
  }

  public void unsetSignid() {
    this.signid = null;
  }

  /** Returns true if field signid is set (has been assigned a value) and false otherwise */
  public boolean isSetSignid() {
    return this.signid != null;
  }

  public void setSignidIsSet(boolean value) {
    if (!value) {
      this.signid = null;
    }
  }

  /**
   * Replaces the stored buffer with a right-sized copy holding just the remaining bytes and
   * returns that copy's backing array, so writing into the returned array changes the stored
   * payload.
   */
  public byte[] getSigndata() {
    setSigndata(TBaseHelper.rightSize(signdata));
    return signdata == null ? null : signdata.array();
  }

  /**
   * Hands out a fresh copy, so the caller cannot change the stored bytes or their position through
   * it.
   */
  public ByteBuffer bufferForSigndata() {
    return TBaseHelper.copyBinary(signdata);
  }

  public IdentifySignParam setSigndata(byte[] signdata) {
    // Copies the array before wrapping, so later edits to the caller's array are not seen here.
    this.signdata = signdata == null ? (ByteBuffer)null : ByteBuffer.wrap(Arrays.copyOf(signdata, signdata.length));
    return this;
  }

  public IdentifySignParam setSigndata(ByteBuffer signdata) {
    this.signdata = TBaseHelper.copyBinary(signdata);
    return this;
  }

  public void unsetSigndata() {
    this.signdata = null;
  }

  /** Returns true if field signdata is set (has been assigned a value) and false otherwise */
  public boolean isSetSigndata() {
    return this.signdata != null;
  }

  public void setSigndataIsSet(boolean value) {
    if (!value) {
      this.signdata = null;
    }
  }

  /**
   * A null value unsets the field; any other value is cast to the field's boxed type, and a wrong
   * type fails with ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case IS_HASHED:
      if (value == null) {
        unsetIs_hashed();
      } else {
        setIs_hashed((Boolean)value);
      }
      break;

    case REGION:
      if (value == null) {
        unsetRegion();
      } else {
        setRegion((Integer)value);
      }
      break;

    case IDENTIFY:
      if (value == null) {
        unsetIdentify();
      } else {
        setIdentify((String)value);
      }
      break;

    case SIGNID:
      if (value == null) {
        unsetSignid();
      } else {
        setSignid((String)value);
      }
      break;

    case SIGNDATA:
      if (value == null) {
        unsetSigndata();
      } else {
        // This case takes a ByteBuffer, although getFieldValue returns byte[] for the same field.
        setSigndata((ByteBuffer)value);
      }
      break;

    }
  }

  /**
   * Returns the primitives boxed whether or not they are flagged set; the SIGNDATA case goes
   * through getSigndata and so may replace the stored buffer.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case IS_HASHED:
      return Boolean.valueOf(isIs_hashed());

    case REGION:
      return Integer.valueOf(getRegion());

    case IDENTIFY:
      return getIdentify();

    case SIGNID:
      return getSignid();

    case SIGNDATA:
      return getSigndata();

    }
    // Every current constant returns above; this line is reached only by a constant that has no
    // case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null argument is rejected here rather than failing inside the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case IS_HASHED:
      return isSetIs_hashed();
    case REGION:
      return isSetRegion();
    case IDENTIFY:
      return isSetIdentify();
    case SIGNID:
      return isSetSignid();
    case SIGNDATA:
      return isSetSigndata();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof IdentifySignParam)
      return this.equals((IdentifySignParam)that);
    return false;
  }

  /**
   * The primitives are compared on value alone, whatever their isset bits, so an unassigned region
   * of 0 equals an assigned region of 0; object fields must be both null or both equal.
   */
  public boolean equals(IdentifySignParam that) {
    if (that == null)
      return false;

    boolean this_present_is_hashed = true;
    boolean that_present_is_hashed = true;
    if (this_present_is_hashed || that_present_is_hashed) {
      if (!(this_present_is_hashed && that_present_is_hashed))
        return false;
      if (this.is_hashed != that.is_hashed)
        return false;
    }

    boolean this_present_region = true;
    boolean that_present_region = true;
    if (this_present_region || that_present_region) {
      if (!(this_present_region && that_present_region))
        return false;
      if (this.region != that.region)
        return false;
    }

    boolean this_present_identify = true && this.isSetIdentify();
    boolean that_present_identify = true && that.isSetIdentify();
    if (this_present_identify || that_present_identify) {
      if (!(this_present_identify && that_present_identify))
        return false;
      if (!this.identify.equals(that.identify))
        return false;
    }

    boolean this_present_signid = true && this.isSetSignid();
    boolean that_present_signid = true && that.isSetSignid();
    if (this_present_signid || that_present_signid) {
      if (!(this_present_signid && that_present_signid))
        return false;
      if (!this.signid.equals(that.signid))
        return false;
    }

    boolean this_present_signdata = true && this.isSetSigndata();
    boolean that_present_signdata = true && that.isSetSigndata();
    if (this_present_signdata || that_present_signdata) {
      if (!(this_present_signdata && that_present_signdata))
        return false;
      // ByteBuffer.equals compares only the remaining bytes, so buffers with different capacities
      // but the same content are equal.
      if (!this.signdata.equals(that.signdata))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes a list of presence flags and values, e.g. a cleared object hashes the list [true,
    // false, true, 0, false, false, false], in step with equals treating both primitives as always
    // present.
    List<Object> list = new ArrayList<Object>();

    boolean present_is_hashed = true;
    list.add(present_is_hashed);
    if (present_is_hashed)
      list.add(is_hashed);

    boolean present_region = true;
    list.add(present_region);
    if (present_region)
      list.add(region);

    boolean present_identify = true && (isSetIdentify());
    list.add(present_identify);
    if (present_identify)
      list.add(identify);

    boolean present_signid = true && (isSetSignid());
    list.add(present_signid);
    if (present_signid)
      list.add(signid);

    boolean present_signdata = true && (isSetSigndata());
    list.add(present_signdata);
    if (present_signdata)
      list.add(signdata);

    return list.hashCode();
  }

  @Override
  public int compareTo(IdentifySignParam other) {
    // Objects of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean order puts false before true, so an object with the field unassigned sorts ahead of
    // one with it assigned; values are compared only when both have it.
    lastComparison = Boolean.valueOf(isSetIs_hashed()).compareTo(other.isSetIs_hashed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIs_hashed()) {
      lastComparison = TBaseHelper.compareTo(this.is_hashed, other.is_hashed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRegion()).compareTo(other.isSetRegion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRegion()) {
      lastComparison = TBaseHelper.compareTo(this.region, other.region);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIdentify()).compareTo(other.isSetIdentify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIdentify()) {
      lastComparison = TBaseHelper.compareTo(this.identify, other.identify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSignid()).compareTo(other.isSetSignid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSignid()) {
      lastComparison = TBaseHelper.compareTo(this.signid, other.signid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSigndata()).compareTo(other.isSetSigndata());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSigndata()) {
      // Compares the two buffers' bytes, so payload content, not identity, decides the order.
      lastComparison = TBaseHelper.compareTo(this.signdata, other.signdata);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The protocol's scheme class picks the codec: a tuple protocol gets the tuple codec, others
    // the standard one.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Writes with the same codec choice as read, so the two sides must use protocols of the same
    // scheme.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints both primitives even when unassigned and prints null for missing object fields; the
    // binary field is rendered by TBaseHelper rather than as raw bytes.
    StringBuilder sb = new StringBuilder("IdentifySignParam(");
    boolean first = true;

    sb.append("is_hashed:");
    sb.append(this.is_hashed);
    first = false;
    if (!first) sb.append(", ");
    sb.append("region:");
    sb.append(this.region);
    first = false;
    if (!first) sb.append(", ");
    sb.append("identify:");
    if (this.identify == null) {
      sb.append("null");
    } else {
      sb.append(this.identify);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("signid:");
    if (this.signid == null) {
      sb.append("null");
    } else {
      sb.append(this.signid);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("signdata:");
    if (this.signdata == null) {
      sb.append("null");
    } else {
      TBaseHelper.toString(this.signdata, sb);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field has default requirement, so there is nothing to check; both standard methods still
   * call it before and after their work.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the struct in the compact protocol, and a TException comes back
   * wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * The read fills in only the fields present in the stream; the others keep whatever values they
   * already hold.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * A new scheme is made for each read or write; the schemes keep no state between calls.
   */
  private static class IdentifySignParamStandardSchemeFactory implements SchemeFactory {
    public IdentifySignParamStandardScheme getScheme() {
      return new IdentifySignParamStandardScheme();
    }
  }

  private static class IdentifySignParamStandardScheme extends StandardScheme<IdentifySignParam> {

    /**
     * Reads fields in any order until the STOP marker; a field absent from the input keeps its
     * current value.
     */
    public void read(TProtocol iprot, IdentifySignParam struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // IS_HASHED
            if (schemeField.type == TType.BOOL) {
              struct.is_hashed = iprot.readBool();
              struct.setIs_hashedIsSet(true);
            } else { 
              // A known id with an unexpected wire type is skipped instead of failing, so the
              // struct stays readable if a peer's type for that id differs.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // REGION
            if (schemeField.type == TType.I32) {
              struct.region = iprot.readI32();
              struct.setRegionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // IDENTIFY
            if (schemeField.type == TType.STRING) {
              struct.identify = iprot.readString();
              struct.setIdentifyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SIGNID
            if (schemeField.type == TType.STRING) {
              struct.signid = iprot.readString();
              struct.setSignidIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SIGNDATA
            if (schemeField.type == TType.STRING) {
              // Stores the buffer the protocol returns without copying it.
              struct.signdata = iprot.readBinary();
              struct.setSigndataIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped, so input with extra fields still reads.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the struct end so the check sees every field that was read.
      struct.validate();
    }

    public void write(TProtocol oprot, IdentifySignParam struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Both primitives are always written, whatever their isset bits, so an unassigned region
      // goes out as 0.
      oprot.writeFieldBegin(IS_HASHED_FIELD_DESC);
      oprot.writeBool(struct.is_hashed);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REGION_FIELD_DESC);
      oprot.writeI32(struct.region);
      oprot.writeFieldEnd();
      // Null object fields are left out, so the reader sees them as absent and leaves them null.
      if (struct.identify != null) {
        oprot.writeFieldBegin(IDENTIFY_FIELD_DESC);
        oprot.writeString(struct.identify);
        oprot.writeFieldEnd();
      }
      if (struct.signid != null) {
        oprot.writeFieldBegin(SIGNID_FIELD_DESC);
        oprot.writeString(struct.signid);
        oprot.writeFieldEnd();
      }
      if (struct.signdata != null) {
        oprot.writeFieldBegin(SIGNDATA_FIELD_DESC);
        oprot.writeBinary(struct.signdata);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field loop in the reader; without it the reader would go on past
      // the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class IdentifySignParamTupleSchemeFactory implements SchemeFactory {
    public IdentifySignParamTupleScheme getScheme() {
      return new IdentifySignParamTupleScheme();
    }
  }

  /**
   * Writes a compact layout with no field headers; it works only if writer and reader agree on the
   * bit order and field order below.
   */
  private static class IdentifySignParamTupleScheme extends TupleScheme<IdentifySignParam> {

    @Override
    public void write(TProtocol prot, IdentifySignParam struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // One bit per field in id order, e.g. with only region and signid set, bits 1 and 3 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetIs_hashed()) {
        optionals.set(0);
      }
      if (struct.isSetRegion()) {
        optionals.set(1);
      }
      if (struct.isSetIdentify()) {
        optionals.set(2);
      }
      if (struct.isSetSignid()) {
        optionals.set(3);
      }
      if (struct.isSetSigndata()) {
        optionals.set(4);
      }
      // The bit count 5 must match readBitSet(5) in read, or the values that follow are read out
      // of place.
      oprot.writeBitSet(optionals, 5);
      // Values follow in the same order as the bits, and only for set fields; with bits 1 and 3
      // on, an i32 comes first, then one string.
      if (struct.isSetIs_hashed()) {
        oprot.writeBool(struct.is_hashed);
      }
      if (struct.isSetRegion()) {
        oprot.writeI32(struct.region);
      }
      if (struct.isSetIdentify()) {
        oprot.writeString(struct.identify);
      }
      if (struct.isSetSignid()) {
        oprot.writeString(struct.signid);
      }
      if (struct.isSetSigndata()) {
        oprot.writeBinary(struct.signdata);
      }
    }

    @Override
    public void read(TProtocol prot, IdentifySignParam struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Each set bit tells which value comes next in the stream; fields whose bit is clear keep
      // their current values.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.is_hashed = iprot.readBool();
        struct.setIs_hashedIsSet(true);
      }
      if (incoming.get(1)) {
        struct.region = iprot.readI32();
        struct.setRegionIsSet(true);
      }
      if (incoming.get(2)) {
        struct.identify = iprot.readString();
        struct.setIdentifyIsSet(true);
      }
      if (incoming.get(3)) {
        struct.signid = iprot.readString();
        struct.setSignidIsSet(true);
      }
      if (incoming.get(4)) {
        // The buffer is kept as the protocol returns it, with no copy.
        struct.signdata = iprot.readBinary();
        struct.setSigndataIsSet(true);
      }
    }
  }

}
