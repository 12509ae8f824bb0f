/*
 * Utility class for SceneStudyRecord that currently declares no members at all.
 */
package com.dorvazo.client.db.dbutils;

public class SceneStudyRecordUtils {
}
