/*
 * Binds one ExportFieldDefinition element, describing a single export field through child elements
 * name, key, length, enabled, constant and format, written in that order. With FIELD access every
 * non-static field is mapped as a child element named after the field, including those without an
 * annotation.
 */
package za.co.sb.payments.common.client.utils.export.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "name",
    "key",
    "length",
    "enabled",
    "constant",
    "format"
})
@XmlRootElement(name = "ExportFieldDefinition")
public class ExportFieldDefinition
{
    // Required for the schema only; on a new instance this is null until set or unmarshalled.
    @XmlElement(required = true)
    protected String name;
    // Not annotated, but still mapped as an optional key element because of FIELD access.
    protected String key;
    // Primitive, so a missing length element reads as 0 instead of null.
    protected int length;
    // Primitive as well; a missing enabled element reads as false.
    protected boolean enabled;
    @XmlElement(required = true)
    protected String constant;
    @XmlElement(required = true)
    protected String format;


    public String getName()
    { return name; }

    public void setName(String value) { this.name = value; }


    public String getKey()
    { return key; }

    public void setKey(String value) { this.key = value; }


    public int getLength()
    { return length; }

    public void setLength(int value) { this.length = value; }


    public boolean isEnabled()
    { return enabled; }

    public void setEnabled(boolean value) { this.enabled = value; }


    public String getConstant()
    { return constant; }

    public void setConstant(String value) { this.constant = value; }


    public String getFormat()
    { return format; }

    public void setFormat(String value) { this.format = value; }
}
