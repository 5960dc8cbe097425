package com.callaro.app

/** Hilt's entry-point annotation under the name CallaRoApp's nested EntryPoint interface uses. */
typealias EntryPoint = dagger.hilt.EntryPoint
