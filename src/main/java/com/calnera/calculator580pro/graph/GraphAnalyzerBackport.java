package com.calnera.calculator580pro.graph;
