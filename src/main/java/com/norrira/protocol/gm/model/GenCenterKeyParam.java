/*
 * Holds one request record of an int region and four strings, and encodes it in two Thrift wire
 * formats chosen by the protocol in use. Region presence is tracked by bit 0 of __isset_bitfield,
 * while each string counts as present exactly when it is non-null. read and write find a scheme
 * factory in the static schemes map by the protocol's scheme class. The standard scheme writes
 * tagged fields with ids 1 to 5 and a stop marker, while the tuple scheme writes a 5-bit presence
 * mask and then the present values in field order. Java serialization goes through the compact
 * protocol, and equals, hashCode and compareTo look at presence and value field by field.
 */
package com.norrira.protocol.gm.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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
 * Implements TBase so Thrift protocols can read and write it, and Comparable so instances can be
 * ordered field by field in declaration order.
 */
public class GenCenterKeyParam implements TBase<GenCenterKeyParam, GenCenterKeyParam._Fields>, Serializable, Cloneable, Comparable<GenCenterKeyParam> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("GenCenterKeyParam");

  /**
   * Each descriptor pairs a wire id with a wire type, and these ids must match the _Fields ids and
   * the case labels in the standard scheme's read. If an id changes, data encoded under the old id
   * falls into the default branch and is skipped.
   */
  private static final TField REGION_FIELD_DESC = new TField("region", TType.I32, (short)1);
  private static final TField IDENTIFY_FIELD_DESC = new TField("identify", TType.STRING, (short)2);
  private static final TField LICENCE_ISSUINGAUTHORITY_FIELD_DESC = new TField("licenceIssuingauthority", TType.STRING, (short)3);
  private static final TField TAKE_EFFECT_DATE_FIELD_DESC = new TField("takeEffectDate", TType.STRING, (short)4);
  private static final TField LOSE_EFFECT_DATE_FIELD_DESC = new TField("loseEffectDate", TType.STRING, (short)5);

  // isset id assignments
  private static final int __REGION_ISSET_ID = 0;
  /**
   * With one flag in use, a value of 1 means region is set and 0 means it is unset.
   */
  private byte __isset_bitfield = 0;

  /**
   * Filled once in the static block; read and write pick the entry whose key equals the class that
   * the protocol returns from getScheme().
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GenCenterKeyParamStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GenCenterKeyParamTupleSchemeFactory());
  }

  /**
   * Fields are public, so assigning region directly leaves the isset bit unchanged. The tuple
   * writer then omits it, for example when a field was set to 7 on a new object, while the
   * standard writer still writes 7.
   */
  public int region;
  /**
   * For these four strings null means absent; the writers omit them, and equals and compareTo
   * treat null as not set.
   */
  public String identify;
  public String licenceIssuingauthority;
  public String takeEffectDate;
  public String loseEffectDate;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    REGION((short)1, "region"),
    IDENTIFY((short)2, "identify"),
    LICENCE_ISSUINGAUTHORITY((short)3, "licenceIssuingauthority"),
    TAKE_EFFECT_DATE((short)4, "takeEffectDate"),
    LOSE_EFFECT_DATE((short)5, "loseEffectDate");

    /**
     * Name-to-constant index used by findByName, filled from getFieldName in the static block
     * below.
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
      // Maps a wire id to its constant; any other id, for example 0 or 6, returns null.
      switch(fieldId) {
        case 1: // REGION
          return REGION;
        case 2: // IDENTIFY
          return IDENTIFY;
        case 3: // LICENCE_ISSUINGAUTHORITY
          return LICENCE_ISSUINGAUTHORITY;
        case 4: // TAKE_EFFECT_DATE
          return TAKE_EFFECT_DATE;
        case 5: // LOSE_EFFECT_DATE
          return LOSE_EFFECT_DATE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id raises IllegalArgumentException with the
      // id in its message.
      _Fields fields = findByThriftId(fieldId);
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

  /**
   * Every field is registered with DEFAULT requirement, so validate has nothing to enforce.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.REGION, new FieldMetaData("region", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.IDENTIFY, new FieldMetaData("identify", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LICENCE_ISSUINGAUTHORITY, new FieldMetaData("licenceIssuingauthority", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TAKE_EFFECT_DATE, new FieldMetaData("takeEffectDate", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LOSE_EFFECT_DATE, new FieldMetaData("loseEffectDate", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the metadata against this class in FieldMetaData's global registry so Thrift
    // utilities can look it up by class.
    FieldMetaData.addStructMetaDataMap(GenCenterKeyParam.class, metaDataMap);
  }

  /**
   * Leaves region 0 with its isset bit clear and all four strings null.
   */
  public GenCenterKeyParam() {
  }

  public GenCenterKeyParam(
    int region,
    String identify,
    String licenceIssuingauthority,
    String takeEffectDate,
    String loseEffectDate)
  {
    this();
    this.region = region;
    // Marks region present even when the value passed is 0, so the tuple writer still sends it.
    setRegionIsSet(true);
    this.identify = identify;
    this.licenceIssuingauthority = licenceIssuingauthority;
    this.takeEffectDate = takeEffectDate;
    this.loseEffectDate = loseEffectDate;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GenCenterKeyParam(GenCenterKeyParam other) {
    // Copying the whole bitfield carries over region's presence. The strings are immutable, so
    // sharing their references is enough for a deep copy.
    __isset_bitfield = other.__isset_bitfield;
    this.region = other.region;
    if (other.isSetIdentify()) {
      this.identify = other.identify;
    }
    if (other.isSetLicenceIssuingauthority()) {
      this.licenceIssuingauthority = other.licenceIssuingauthority;
    }
    if (other.isSetTakeEffectDate()) {
      this.takeEffectDate = other.takeEffectDate;
    }
    if (other.isSetLoseEffectDate()) {
      this.loseEffectDate = other.loseEffectDate;
    }
  }

  public GenCenterKeyParam deepCopy() {
    return new GenCenterKeyParam(this);
  }

  @Override
  public void clear() {
    // Clears the flag and zeroes the value; the strings become null, which makes them absent.
    setRegionIsSet(false);
    this.region = 0;
    this.identify = null;
    this.licenceIssuingauthority = null;
    this.takeEffectDate = null;
    this.loseEffectDate = null;
  }

  public int getRegion() {
    return this.region;
  }

  public GenCenterKeyParam setRegion(int region) {
    this.region = region;
    setRegionIsSet(true);
    return this;
  }

  /**
   * Clears only the bit. getRegion still returns the old value, and the standard writer still
   * writes it because it writes region without checking the flag.
   */
  public void unsetRegion() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REGION_ISSET_ID);
  }

  /** Returns true if field region is set (has been assigned a value) and false otherwise */
  public boolean isSetRegion() {
    return EncodingUtils.testBit(__isset_bitfield, __REGION_ISSET_ID);
  }

  /**
   * setBit sets or clears bit 0 according to value and leaves all other bits of the byte as they
   * were.
   */
  public void setRegionIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REGION_ISSET_ID, value);
  }

  public String getIdentify() {
    return this.identify;
  }

  public GenCenterKeyParam setIdentify(String identify) {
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
   * Passing true has no effect, because presence of a string comes only from a non-null value;
   * passing false nulls the field.
   */
  public void setIdentifyIsSet(boolean value) {
    if (!value) {
      this.identify = null;
    }
  }

  public String getLicenceIssuingauthority() {
    return this.licenceIssuingauthority;
  }

  public GenCenterKeyParam setLicenceIssuingauthority(String licenceIssuingauthority) {
    this.licenceIssuingauthority = licenceIssuingauthority;
    return this;
  }

  public void unsetLicenceIssuingauthority() {
    this.licenceIssuingauthority = null;
  }

  /** Returns true if field licenceIssuingauthority is set (has been assigned a value) and false otherwise */
  public boolean isSetLicenceIssuingauthority() {
    return this.licenceIssuingauthority != null;
  }

  /**
   * As with identify, only false has an effect, and it nulls the field.
   */
  public void setLicenceIssuingauthorityIsSet(boolean value) {
    if (!value) {
      this.licenceIssuingauthority = null;
    }
  }

  public String getTakeEffectDate() {
    return this.takeEffectDate;
  }

  public GenCenterKeyParam setTakeEffectDate(String takeEffectDate) {
    this.takeEffectDate = takeEffectDate;
    return this;
  }

  public void unsetTakeEffectDate() {
    this.takeEffectDate = null;
  }

  /** Returns true if field takeEffectDate is set (has been assigned a value) and false otherwise */
  public boolean isSetTakeEffectDate() {
    return this.takeEffectDate != null;
  }

  /**
   * Only false changes anything here; true leaves the field as it is.
   */
  public void setTakeEffectDateIsSet(boolean value) {
    if (!value) {
      this.takeEffectDate = null;
    }
  }

  public String getLoseEffectDate() {
    return this.loseEffectDate;
  }

  public GenCenterKeyParam setLoseEffectDate(String loseEffectDate) {
    this.loseEffectDate = loseEffectDate;
    return this;
  }

  public void unsetLoseEffectDate() {
    this.loseEffectDate = null;
  }

  /** Returns true if field loseEffectDate is set (has been assigned a value) and false otherwise */
  public boolean isSetLoseEffectDate() {
    return this.loseEffectDate != null;
  }

  /**
   * Only false changes anything here, and it nulls the field.
   */
  public void setLoseEffectDateIsSet(boolean value) {
    if (!value) {
      this.loseEffectDate = null;
    }
  }

  /**
   * Generic setter keyed by field. A null value unsets the field; otherwise REGION needs an
   * Integer and the others need a String, and any other type fails the cast with
   * ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case REGION:
      if (value == null) {
        unsetRegion();
      } else {
        // Unboxing goes through setRegion, so the isset bit is set as well.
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

    case LICENCE_ISSUINGAUTHORITY:
      if (value == null) {
        unsetLicenceIssuingauthority();
      } else {
        setLicenceIssuingauthority((String)value);
      }
      break;

    case TAKE_EFFECT_DATE:
      if (value == null) {
        unsetTakeEffectDate();
      } else {
        setTakeEffectDate((String)value);
      }
      break;

    case LOSE_EFFECT_DATE:
      if (value == null) {
        unsetLoseEffectDate();
      } else {
        setLoseEffectDate((String)value);
      }
      break;

    }
  }

  /**
   * REGION is returned boxed whatever its flag, so an unset region reads as its stored value, 0
   * after construction or clear.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case REGION:
      return Integer.valueOf(getRegion());

    case IDENTIFY:
      return getIdentify();

    case LICENCE_ISSUINGAUTHORITY:
      return getLicenceIssuingauthority();

    case TAKE_EFFECT_DATE:
      return getTakeEffectDate();

    case LOSE_EFFECT_DATE:
      return getLoseEffectDate();

    }
    // Reached only if a new constant has no case above; a null field fails earlier, because
    // switching on a null enum throws NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly, before the switch would fail on it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case REGION:
      return isSetRegion();
    case IDENTIFY:
      return isSetIdentify();
    case LICENCE_ISSUINGAUTHORITY:
      return isSetLicenceIssuingauthority();
    case TAKE_EFFECT_DATE:
      return isSetTakeEffectDate();
    case LOSE_EFFECT_DATE:
      return isSetLoseEffectDate();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GenCenterKeyParam)
      return this.equals((GenCenterKeyParam)that);
    return false;
  }

  /**
   * Compares field by field and stops at the first mismatch.
   */
  public boolean equals(GenCenterKeyParam that) {
    if (that == null)
      return false;

    // Region counts as always present, so only the raw ints are compared and the isset bit is
    // ignored: an unset 0 equals a set 0.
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
    // Two absent strings are equal, one absent and one present are unequal, and two present
    // strings are compared with String.equals.
    if (this_present_identify || that_present_identify) {
      if (!(this_present_identify && that_present_identify))
        return false;
      if (!this.identify.equals(that.identify))
        return false;
    }

    boolean this_present_licenceIssuingauthority = true && this.isSetLicenceIssuingauthority();
    boolean that_present_licenceIssuingauthority = true && that.isSetLicenceIssuingauthority();
    if (this_present_licenceIssuingauthority || that_present_licenceIssuingauthority) {
      if (!(this_present_licenceIssuingauthority && that_present_licenceIssuingauthority))
        return false;
      if (!this.licenceIssuingauthority.equals(that.licenceIssuingauthority))
        return false;
    }

    boolean this_present_takeEffectDate = true && this.isSetTakeEffectDate();
    boolean that_present_takeEffectDate = true && that.isSetTakeEffectDate();
    if (this_present_takeEffectDate || that_present_takeEffectDate) {
      if (!(this_present_takeEffectDate && that_present_takeEffectDate))
        return false;
      if (!this.takeEffectDate.equals(that.takeEffectDate))
        return false;
    }

    boolean this_present_loseEffectDate = true && this.isSetLoseEffectDate();
    boolean that_present_loseEffectDate = true && that.isSetLoseEffectDate();
    if (this_present_loseEffectDate || that_present_loseEffectDate) {
      if (!(this_present_loseEffectDate && that_present_loseEffectDate))
        return false;
      if (!this.loseEffectDate.equals(that.loseEffectDate))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list of presence flags and present values in field order and hashes it. This
    // matches equals: region is always added, and absent strings contribute only false.
    List<Object> list = new ArrayList<Object>();

    boolean present_region = true;
    list.add(present_region);
    if (present_region)
      list.add(region);

    boolean present_identify = true && (isSetIdentify());
    list.add(present_identify);
    if (present_identify)
      list.add(identify);

    boolean present_licenceIssuingauthority = true && (isSetLicenceIssuingauthority());
    list.add(present_licenceIssuingauthority);
    if (present_licenceIssuingauthority)
      list.add(licenceIssuingauthority);

    boolean present_takeEffectDate = true && (isSetTakeEffectDate());
    list.add(present_takeEffectDate);
    if (present_takeEffectDate)
      list.add(takeEffectDate);

    boolean present_loseEffectDate = true && (isSetLoseEffectDate());
    list.add(present_loseEffectDate);
    if (present_loseEffectDate)
      list.add(loseEffectDate);

    return list.hashCode();
  }

  @Override
  public int compareTo(GenCenterKeyParam other) {
    // Objects of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unlike equals, region's isset bit counts here, and Boolean ordering puts unset (false)
    // before set (true).
    lastComparison = Boolean.valueOf(isSetRegion()).compareTo(other.isSetRegion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRegion()) {
      // Values are compared only when both sides have the field, which the previous step has
      // already established.
      lastComparison = TBaseHelper.compareTo(this.region, other.region);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Each string follows the same pattern: an absent string sorts before a present one, and two
    // present strings are compared by value.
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
    lastComparison = Boolean.valueOf(isSetLicenceIssuingauthority()).compareTo(other.isSetLicenceIssuingauthority());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLicenceIssuingauthority()) {
      lastComparison = TBaseHelper.compareTo(this.licenceIssuingauthority, other.licenceIssuingauthority);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTakeEffectDate()).compareTo(other.isSetTakeEffectDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTakeEffectDate()) {
      lastComparison = TBaseHelper.compareTo(this.takeEffectDate, other.takeEffectDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLoseEffectDate()).compareTo(other.isSetLoseEffectDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLoseEffectDate()) {
      lastComparison = TBaseHelper.compareTo(this.loseEffectDate, other.loseEffectDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached only when every field matches in both presence and value.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Picks the standard or tuple scheme from the protocol's scheme class and fills this object in
    // place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Delegates to the scheme matching the protocol, the same way read does.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Region is printed whatever its flag, and absent strings print as the text null, for example
    // GenCenterKeyParam(region:0, identify:null, ...).
    StringBuilder sb = new StringBuilder("GenCenterKeyParam(");
    boolean first = true;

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
    sb.append("licenceIssuingauthority:");
    if (this.licenceIssuingauthority == null) {
      sb.append("null");
    } else {
      sb.append(this.licenceIssuingauthority);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("takeEffectDate:");
    if (this.takeEffectDate == null) {
      sb.append("null");
    } else {
      sb.append(this.takeEffectDate);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("loseEffectDate:");
    if (this.loseEffectDate == null) {
      sb.append("null");
    } else {
      sb.append(this.loseEffectDate);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, since no field is required; both schemes call it, after reading and before
   * writing.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization stores the compact-protocol encoding instead of the default field layout,
   * and a TException is wrapped in IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run this class's constructor, so reset the isset flags here.
      __isset_bitfield = 0;
      // Fields not present in the stream keep the JVM defaults, so strings stay null.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class GenCenterKeyParamStandardSchemeFactory implements SchemeFactory {
    public GenCenterKeyParamStandardScheme getScheme() {
      return new GenCenterKeyParamStandardScheme();
    }
  }

  /**
   * Tagged encoding: each field carries its id and type, so readers can skip ids they do not know.
   */
  private static class GenCenterKeyParamStandardScheme extends StandardScheme<GenCenterKeyParam> {

    public void read(TProtocol iprot, GenCenterKeyParam struct) throws TException {
      TField schemeField;
      // Reads field headers until the STOP type; fields may arrive in any order.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // A known id is accepted only when its wire type matches. Otherwise the value is skipped
        // and the field keeps its previous value, and unknown ids are skipped the same way.
        switch (schemeField.id) {
          case 1: // REGION
            if (schemeField.type == TType.I32) {
              struct.region = iprot.readI32();
              struct.setRegionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // IDENTIFY
            if (schemeField.type == TType.STRING) {
              struct.identify = iprot.readString();
              struct.setIdentifyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // LICENCE_ISSUINGAUTHORITY
            if (schemeField.type == TType.STRING) {
              struct.licenceIssuingauthority = iprot.readString();
              struct.setLicenceIssuingauthorityIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TAKE_EFFECT_DATE
            if (schemeField.type == TType.STRING) {
              struct.takeEffectDate = iprot.readString();
              struct.setTakeEffectDateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // LOSE_EFFECT_DATE
            if (schemeField.type == TType.STRING) {
              struct.loseEffectDate = iprot.readString();
              struct.setLoseEffectDateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct has been consumed, so readStructEnd has already been called
      // even if a check were to fail.
      struct.validate();
    }

    public void write(TProtocol oprot, GenCenterKeyParam struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Region is written unconditionally, even when its isset bit is clear, while each string is
      // written only when non-null.
      oprot.writeFieldBegin(REGION_FIELD_DESC);
      oprot.writeI32(struct.region);
      oprot.writeFieldEnd();
      if (struct.identify != null) {
        oprot.writeFieldBegin(IDENTIFY_FIELD_DESC);
        oprot.writeString(struct.identify);
        oprot.writeFieldEnd();
      }
      if (struct.licenceIssuingauthority != null) {
        oprot.writeFieldBegin(LICENCE_ISSUINGAUTHORITY_FIELD_DESC);
        oprot.writeString(struct.licenceIssuingauthority);
        oprot.writeFieldEnd();
      }
      if (struct.takeEffectDate != null) {
        oprot.writeFieldBegin(TAKE_EFFECT_DATE_FIELD_DESC);
        oprot.writeString(struct.takeEffectDate);
        oprot.writeFieldEnd();
      }
      if (struct.loseEffectDate != null) {
        oprot.writeFieldBegin(LOSE_EFFECT_DATE_FIELD_DESC);
        oprot.writeString(struct.loseEffectDate);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the read loop on the receiving side.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GenCenterKeyParamTupleSchemeFactory implements SchemeFactory {
    public GenCenterKeyParamTupleScheme getScheme() {
      return new GenCenterKeyParamTupleScheme();
    }
  }

  /**
   * Compact untagged encoding: no ids or types are sent, so both sides must agree on field order
   * and count.
   */
  private static class GenCenterKeyParamTupleScheme extends TupleScheme<GenCenterKeyParam> {

    @Override
    public void write(TProtocol prot, GenCenterKeyParam struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1; for example, with region and takeEffectDate set, bits 0 and
      // 3 are set.
      BitSet optionals = new BitSet();
      if (struct.isSetRegion()) {
        optionals.set(0);
      }
      if (struct.isSetIdentify()) {
        optionals.set(1);
      }
      if (struct.isSetLicenceIssuingauthority()) {
        optionals.set(2);
      }
      if (struct.isSetTakeEffectDate()) {
        optionals.set(3);
      }
      if (struct.isSetLoseEffectDate()) {
        optionals.set(4);
      }
      // Writes the mask at a fixed width of 5 bits, matching readBitSet(5) in read.
      oprot.writeBitSet(optionals, 5);
      // Values follow in the same order as the bits, and the reader consumes them in that order,
      // so reordering either side misaligns every later value.
      if (struct.isSetRegion()) {
        oprot.writeI32(struct.region);
      }
      if (struct.isSetIdentify()) {
        oprot.writeString(struct.identify);
      }
      if (struct.isSetLicenceIssuingauthority()) {
        oprot.writeString(struct.licenceIssuingauthority);
      }
      if (struct.isSetTakeEffectDate()) {
        oprot.writeString(struct.takeEffectDate);
      }
      if (struct.isSetLoseEffectDate()) {
        oprot.writeString(struct.loseEffectDate);
      }
    }

    @Override
    public void read(TProtocol prot, GenCenterKeyParam struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Fields whose bit is clear are left untouched, so reading into a reused object keeps its
      // earlier values for those fields.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.region = iprot.readI32();
        // The reader sets region's flag only when bit 0 arrives, which mirrors the writer sending
        // region only when its flag is set.
        struct.setRegionIsSet(true);
      }
      if (incoming.get(1)) {
        struct.identify = iprot.readString();
        struct.setIdentifyIsSet(true);
      }
      if (incoming.get(2)) {
        struct.licenceIssuingauthority = iprot.readString();
        struct.setLicenceIssuingauthorityIsSet(true);
      }
      if (incoming.get(3)) {
        struct.takeEffectDate = iprot.readString();
        struct.setTakeEffectDateIsSet(true);
      }
      if (incoming.get(4)) {
        struct.loseEffectDate = iprot.readString();
        struct.setLoseEffectDateIsSet(true);
      }
    }
  }

}
