/*
 * Binds the UpdateDetailsLine element through JAXB with the same shape as DetailsLine: an ordered
 * list of ExportFieldDefinition children plus optional showColumns, collection and getter
 * attributes. Attribute fields read as null when their attribute is missing, and the list is
 * created on first access.
 */
package za.co.sb.payments.common.client.utils.export.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "exportFieldDefinition"
})
@XmlRootElement(name = "UpdateDetailsLine")
public class UpdateDetailsLine
{
    // JAXB writes entries straight into this field; it may stay null until
    // getExportFieldDefinition runs.
    @XmlElement(name = "ExportFieldDefinition", required = true)
    protected List<ExportFieldDefinition> exportFieldDefinition;

    @XmlAttribute(name = "showColumns")
    protected Boolean showColumns;
    // Boxed Boolean, so an absent collection attribute reads back as null instead of false.
    @XmlAttribute(name = "collection")
    protected Boolean collection;
    // Holds the attribute text unchanged; this class does not validate it.
    @XmlAttribute(name = "getter")
    protected String getter;


    // Returns the live list rather than a copy, creating it empty when needed, so caller additions
    // are marshalled.
    public List<ExportFieldDefinition> getExportFieldDefinition()
    {
        if (exportFieldDefinition == null) {
            exportFieldDefinition = new ArrayList<ExportFieldDefinition>();
        }
        return this.exportFieldDefinition;
    }

    public Boolean isShowColumns()
    { return showColumns; }

    public void setShowColumns(Boolean value) { this.showColumns = value; }


    public Boolean isCollection()
    { return collection; }

    public void setCollection(Boolean value) { this.collection = value; }


    public String getGetter()
    { return getter; }

    public void setGetter(String value) { this.getter = value; }
}
