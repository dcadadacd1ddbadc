package com.ralrator.mewwalletui.core.navigation.sheet

/**
 * Expects the sheet to return a result of type [R]
 */
interface ResultSheetRoute<R> : SheetRoute
