#!/usr/bin/env bash
# Authoring helper, not part of the build: regenerates the flat <dependency> lists pasted into pom.xml
# (tools/flatten_android_deps.py). Then drop org.jetbrains.compose*/org.jetbrains.androidx*/skiko (coil 3's
# multiplatform metadata), kotlin-stdlib-jdk7/8 and window-core-android (window-core-jvm is there); entries only in
# the second list go in test scope.
set -euo pipefail
cd "$(dirname "$0")/.."
MAIN="androidx.compose.material3:material3-android:1.5.0 androidx.compose.ui:ui-android:1.12.0 \
androidx.compose.foundation:foundation-android:1.12.0 androidx.compose.runtime:runtime-android:1.12.0 \
androidx.compose.animation:animation-android:1.12.0 androidx.compose.material:material-icons-core-android:1.7.8 \
androidx.compose.material3:material3-window-size-class-android:1.5.0-alpha25 androidx.compose.material3.adaptive:adaptive-android:1.3.0 androidx.fragment:fragment-compose:1.8.9 androidx.webkit:webkit:1.14.0 \
androidx.activity:activity-compose:1.12.0 androidx.lifecycle:lifecycle-viewmodel-compose-android:2.11.0 \
androidx.lifecycle:lifecycle-runtime-compose-android:2.11.0 androidx.lifecycle:lifecycle-livedata:2.11.0 \
androidx.lifecycle:lifecycle-process:2.11.0 androidx.lifecycle:lifecycle-viewmodel-navigation3-android:2.11.0 \
androidx.navigation3:navigation3-runtime-android:1.1.4 androidx.navigation3:navigation3-ui-android:1.1.4 \
androidx.hilt:hilt-navigation-compose:1.3.0 androidx.hilt:hilt-work:1.3.0 androidx.work:work-runtime:2.10.3 com.google.dagger:dagger:2.60.1 com.google.dagger:hilt-core:2.60.1 com.j256.ormlite:ormlite-core:6.1 \
com.google.dagger:hilt-android:2.60.1 androidx.preference:preference:1.2.1 androidx.appcompat:appcompat:1.7.1 \
androidx.browser:browser:1.9.0 androidx.constraintlayout:constraintlayout:2.2.1 \
androidx.databinding:databinding-runtime:9.0.0 androidx.media3:media3-exoplayer:1.9.2 androidx.media3:media3-ui:1.9.2 \
androidx.concurrent:concurrent-futures:1.3.0 com.google.android.gms:play-services-base:18.7.2 \
com.google.code.gson:gson:2.13.1 com.squareup.retrofit2:retrofit:2.11.0 com.squareup.okhttp3:okhttp:4.12.0 com.squareup.okhttp3:logging-interceptor:4.12.0 \
com.squareup.retrofit2:adapter-rxjava2:2.11.0 com.squareup.retrofit2:converter-gson:2.11.0 com.squareup.retrofit2:converter-scalars:2.11.0 \
io.reactivex.rxjava2:rxjava:2.2.21 io.reactivex.rxjava2:rxandroid:2.1.1 com.jakewharton.rxrelay2:rxrelay:2.1.1 \
io.reactivex.rxjava3:rxjava:3.1.12 io.coil-kt:coil-compose:2.7.0 io.coil-kt.coil3:coil-compose-android:3.3.0 \
com.squareup.picasso:picasso:2.71828 io.github.inflationx:calligraphy3:3.1.1 io.github.inflationx:viewpump:2.0.3 \
ly.count.android:sdk:24.7.4 com.j256.ormlite:ormlite-android:6.1 joda-time:joda-time:2.13.1 \
com.apollographql.apollo:apollo-runtime-jvm:4.4.3 org.jetbrains.kotlinx:kotlinx-serialization-json-jvm:1.9.0 \
org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2 com.jakewharton.timber:timber:5.0.1 javax.inject:javax.inject:1 \
org.jetbrains.kotlin:kotlin-stdlib:2.2.21"
TEST="androidx.compose.ui:ui-test-junit4-android:1.12.0"
ALIGN=com.google.dagger:2.60.1,androidx.activity:1.12.0 PIN=org.jetbrains.kotlin:kotlin-stdlib:2.2.21 python3 tools/flatten_android_deps.py $MAIN > target-deps-main.xml
ALIGN=com.google.dagger:2.60.1,androidx.activity:1.12.0 PIN=org.jetbrains.kotlin:kotlin-stdlib:2.2.21,androidx.test:monitor:1.8.0,androidx.test:core:1.7.0,androidx.test:runner:1.7.0,androidx.test.espresso:espresso-core:3.7.0,androidx.test.espresso:espresso-idling-resource:3.7.0,androidx.test.ext:junit:1.3.0,androidx.test.services:storage:1.6.0 python3 tools/flatten_android_deps.py $MAIN $TEST > target-deps-all.xml
