package com.selnetia.school_admin.model;

/**
 * School block of the bootstrap reply. No screen reads its content.
 */
public class SchoolData {

    public SchoolData() {
    }
}
