package com.hs.bf.wf.jo;

/**
 * Represents one filter of an HWFilters collection: a field name, an operator code and a value,
 * with an optional collection of sub filters.
 *
 */
public class HWFilter {

    protected String name = "";
    /**
     * Operator codes 0 to 12 are the HWConstant FILTEROPERATOR values (0 is E, 8 is IN, 12 is
     * EXIST); HWFilters turns them into the operator strings.
     */
    protected int operator = 0;
    protected String value = "";
    protected HWFilters subFilters = null;

    public HWFilter() {
    }

    /**
     * Construct the instance of HWFilter class.
     * @param name String - the name of the field
     * @param operator int - filter operator
     * @param value String - filter criteria
     */
    public HWFilter(String name, int operator, String value) {
        this.name = name;
        this.operator = operator;
        this.value = value;
    }

    /**
     * Get the name of the field.
     * @return String
     */
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get the filter operator.
     * @return int
     */
    public int getOperator() {
        return this.operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    /**
     * Get the filter criteria.
     * @return String
     */
    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Get the sub filters; null until addSubFilters or setSubFilters is called.
     * @return HWFilters
     */
    public HWFilters getSubFilters() {
        return this.subFilters;
    }

    public void setSubFilters(HWFilters subFilters) {
        this.subFilters = subFilters;
    }

    /**
     * Create a new, empty collection of sub filters and keep it in place of any earlier one.
     * @param name String a name for the collection of sub filters.
     * @return HWFilters - the new collection, to be filled by the caller
     */
    public HWFilters addSubFilters(String name) {
        this.subFilters = new HWFilters(name);
        return this.subFilters;
    }
}
