/*
 * Bundles a list of material usage entries with a list of PeriodicityResultRequest results so both
 * travel in one object. Each MaterialDetailListBean records an item code, a material code and
 * name, a quantity, and the work order number and item id, the same two fields each result also
 * carries. Both lists are null until their setters run, because the class has only the implicit
 * default constructor.
 */
package com.mitano.employee.model.request;

import java.util.List;

public class PeriodicityResultWithMaterialRequest {


    /**
     * Setters keep the caller's list reference as is, so later additions or removals on that list
     * show through the getter.
     */
    private List<MaterialDetailListBean> materialDetailList;
    private List<PeriodicityResultRequest> workOrderItemDisposeResultList;

    public List<MaterialDetailListBean> getMaterialDetailList() {
        return materialDetailList;
    }

    public List<PeriodicityResultRequest> getWorkOrderItemDisposeResultList() {
        return workOrderItemDisposeResultList;
    }

    public void setMaterialDetailList(List<MaterialDetailListBean> materialDetailList) {
        this.materialDetailList = materialDetailList;
    }

    public void setWorkOrderItemDisposeResultList(List<PeriodicityResultRequest> workOrderItemDisposeResultList) {
        this.workOrderItemDisposeResultList = workOrderItemDisposeResultList;
    }

    /**
     * Static nested class, so it can be created without an outer instance; the no-argument
     * constructor leaves quantity and workOrderItemId at 0 and every string null.
     */
    public static class MaterialDetailListBean {

        private String itemCode;
        private String materialCode;
        private String materialName;
        /**
         * Plain int with no bounds check, so zero or negative quantities are stored exactly as
         * given.
         */
        private int quantity;
        private String workOrderNo;
        private int workOrderItemId;

        public MaterialDetailListBean() {
        }

        /**
         * Six positional parameters, four of them Strings, so swapping materialCode and
         * materialName or itemCode and workOrderNo compiles without complaint.
         */
        public MaterialDetailListBean(String itemCode, String materialCode, String materialName, int quantity, String workOrderNo, int workOrderItemId) {
            this.itemCode = itemCode;
            this.materialCode = materialCode;
            this.materialName = materialName;
            this.quantity = quantity;
            this.workOrderNo = workOrderNo;
            this.workOrderItemId = workOrderItemId;
        }

        public String getItemCode() {
            return itemCode;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public String getMaterialName() {
            return materialName;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getWorkOrderItemId() {
            return workOrderItemId;
        }

        public String getWorkOrderNo() {
            return workOrderNo;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setWorkOrderItemId(int workOrderItemId) {
            this.workOrderItemId = workOrderItemId;
        }

        public void setWorkOrderNo(String workOrderNo) {
            this.workOrderNo = workOrderNo;
        }

    }

}
