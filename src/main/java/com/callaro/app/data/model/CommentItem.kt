package com.callaro.app.data.model
